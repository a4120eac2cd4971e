package com.mitavik.core.domain.usecases.configuration

import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.core.repository.configuration.PredictionsApplicationMode

/**
 * The "UpdatePredictionsApplicationModeUseCase" class is responsible for updating the current predictions application mode.
 *
 * @property configurationRepository - Instance of the "ConfigurationRepository".
 *
 */
class UpdatePredictionsApplicationModeUseCase(private val configurationRepository: ConfigurationRepository) {
    /**
     * Returns the setter's result; GetPredictionsApplicationModeUseCase reads the stored mode
     * back.
     */
    fun updatePredictionsApplicationMode(predictionsAppMode: PredictionsApplicationMode)  = this.configurationRepository.setPredictionsMode(predictionsApplicationMode = predictionsAppMode)
}
