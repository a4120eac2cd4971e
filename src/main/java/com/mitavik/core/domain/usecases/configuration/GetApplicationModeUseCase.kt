package com.mitavik.core.domain.usecases.configuration

import com.mitavik.core.domain.repository.ConfigurationRepository

/**
 * The "GetApplicationModeUseCase" class is responsible for providing the current application mode to the view model.
 *
 * @property configurationRepository - Instance of the "ConfigurationRepository".
 *
 */
class GetApplicationModeUseCase(private val configurationRepository: ConfigurationRepository) {
    /**
     * Returns the stored mode unchanged; UpdateApplicationModeUseCase is the matching writer.
     */
    fun getApplicationMode() = this.configurationRepository.getApplicationMode()
}
