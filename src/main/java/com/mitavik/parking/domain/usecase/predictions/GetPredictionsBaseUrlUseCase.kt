/*
 * Builds the predictions base URL by reading the predictions application mode on each call and
 * mapping it through CoreUrls.
 */
package com.mitavik.parking.domain.usecase.predictions

import com.mitavik.core.domain.usecases.configuration.GetPredictionsApplicationModeUseCase
import com.mitavik.core.network.CoreUrls

class GetPredictionsBaseUrlUseCase(
    private val getPredictionsApplicationModeUseCase: GetPredictionsApplicationModeUseCase
) {

    fun getBaseUrl(): String {
        val predictionsMode = getPredictionsApplicationModeUseCase.getPredictionsApplicationMode()
        return CoreUrls.getPredictionsUrl(predictionsMode)
    }
}
