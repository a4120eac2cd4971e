/*
 * Set end time is shown only when its feature flag is on and the service's isStartStopMovableStop
 * is true, and both must hold.
 */
package com.mitavik.parking.domain.usecase.upsell

import com.mitavik.core.domain.models.service.Service
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase

class ShouldShowSetEndTimeUseCase(
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase
) {
    operator fun invoke(service: Service): Boolean =
        isFeatureEnableUseCase(Feature.ENABLE_SET_END_TIME) && service.isStartStopMovableStop
}
