package com.mitavik.core.domain.usecases.feature

import androidx.annotation.VisibleForTesting
import com.mitavik.core.domain.repository.ConfigurationRepository

class DisableFeatureUseCase(
    @VisibleForTesting
    private val configurationRepository: ConfigurationRepository
) {

    fun disableFeature(feature: Feature?) {
        // A null feature is passed on unchanged to the configuration repository.
        configurationRepository.disableFeature(feature)
    }
}
