package com.mitavik.core.domain.usecases.configuration

import com.mitavik.core.domain.repository.ConfigurationRepository

/**
 * The "GetPredictionsApplicationModeUseCase" class is responsible for providing the predictions application mode to the view model.
 *
 * @property configurationRepository - Instance of the "ConfigurationRepository".
 *
 */
class GetPredictionsApplicationModeUseCase(private val configurationRepository: ConfigurationRepository) {
    /**
     * Returns the value stored through UpdatePredictionsApplicationModeUseCase.
     */
    fun getPredictionsApplicationMode() = this.configurationRepository.getPredictionsMode()
}
