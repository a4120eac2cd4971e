/*
 * Turns a feature on by handing it to the ConfigurationRepository unchanged.
 */
package com.mitavik.core.domain.usecases.feature

import androidx.annotation.VisibleForTesting
import com.mitavik.core.domain.repository.ConfigurationRepository

class EnableFeatureUseCase(
    @VisibleForTesting
    private val configurationRepository: ConfigurationRepository
) {

    /**
     * This method itself makes no build-type check.
     */
    fun enableFeature(feature: Feature) {
        configurationRepository.enableFeature(feature)
    }
}
