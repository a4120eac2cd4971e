package com.mitavik.core.domain.usecases.feature

import androidx.annotation.VisibleForTesting
import com.mitavik.core.domain.repository.ConfigurationRepository

class EnableFeatureUseCase(
    @VisibleForTesting
    private val configurationRepository: ConfigurationRepository
) {

    fun enableFeature(feature: Feature?) {
        // A null feature is passed on unchanged to the configuration repository.
        configurationRepository.enableFeature(feature)
    }
}
