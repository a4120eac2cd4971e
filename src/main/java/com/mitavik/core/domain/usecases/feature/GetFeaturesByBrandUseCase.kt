package com.mitavik.core.domain.usecases.feature

import androidx.annotation.VisibleForTesting
import com.mitavik.core.domain.repository.ConfigurationRepository

/**
 * This use case fetches the list of features that are available for the brand
 * that is currently being built.
 */
class GetFeaturesByBrandUseCase(
    @VisibleForTesting
    private val configurationRepository: ConfigurationRepository
) {

    /**
     *
     * @return the list of features that are available for the current brand
     */
    fun getFeaturesByBrand(): ArrayList<Feature> {
        // The brand is read on every call, so the result follows the repository's brand at call
        // time.
        val brand = configurationRepository.getBrand()
        return Feature.featuresForBrand(brand)
    }
}
