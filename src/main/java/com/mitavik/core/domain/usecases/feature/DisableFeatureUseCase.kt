/*
 * Turns a feature off by handing it to the ConfigurationRepository unchanged.
 */
package com.mitavik.core.domain.usecases.feature

import androidx.annotation.VisibleForTesting
import com.mitavik.core.domain.repository.ConfigurationRepository

class DisableFeatureUseCase(
    @VisibleForTesting
    private val configurationRepository: ConfigurationRepository
) {

    /**
     * This method itself makes no build-type check.
     */
    fun disableFeature(feature: Feature) {
        configurationRepository.disableFeature(feature)
    }
}
