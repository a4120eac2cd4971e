package com.mitavik.core.domain.usecases.configuration

import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.core.repository.configuration.ApplicationMode

/**
 * The "UpdateApplicationModeUseCase" class is responsible for updating the current application mode.
 *
 * @property configurationRepository - Instance of the "ConfigurationRepository".
 *
 */
class UpdateApplicationModeUseCase(private val configurationRepository: ConfigurationRepository) {
    /**
     * Returns whatever setApplicationMode returns; GetApplicationModeUseCase reads the stored mode
     * back.
     */
    fun updateApplicationMode(applicationMode: ApplicationMode) = this.configurationRepository.setApplicationMode(
        applicationMode = applicationMode
    )
}
