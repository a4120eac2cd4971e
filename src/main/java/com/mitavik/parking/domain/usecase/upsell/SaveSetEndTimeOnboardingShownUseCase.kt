/*
 * Clears the parking repository cache when the set-end-time onboarding feature flag is on. With
 * the flag off, the call does nothing.
 */
package com.mitavik.parking.domain.usecase.upsell

import com.mitavik.core.domain.repository.ParkingActionRepository
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase

class SaveSetEndTimeOnboardingShownUseCase(
    private val parkingRepository: ParkingActionRepository,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase,
) {
    operator fun invoke() {
        if (isFeatureEnableUseCase(Feature.ENABLE_SET_END_TIME_ONBOARDING)) {
            parkingRepository.clearParkingCache()
        }
    }
}
