package com.mitavik.core.domain.usecases.feature

import androidx.annotation.VisibleForTesting
import com.mitavik.core.domain.repository.ConfigurationRepository

class GetNotReleasableFeaturesUseCase(
    @VisibleForTesting
    private val configurationRepository: ConfigurationRepository
) {

    /**
     * This use case fetches the list of features that are available for the brand
     * that is currently being built and that are not marked as releasable yet.
     *
     * @return the list of features that are not releasable yet
     */
    fun getNotReleasableFeatures(): ArrayList<Feature> {
        val brand = configurationRepository.getBrand()
        // Keeps only this brand's features whose isReleasable() is false, collected into a new
        // ArrayList on every call.
        return Feature.featuresForBrand(brand).filterNotTo(ArrayList()) { it.isReleasable() }
    }
}
