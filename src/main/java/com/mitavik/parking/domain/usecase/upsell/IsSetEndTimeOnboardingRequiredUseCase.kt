/*
 * Onboarding for setting an end time is required only when that feature flag is on and the parking
 * repository reports no active parking.
 */
package com.mitavik.parking.domain.usecase.upsell

import com.mitavik.core.domain.repository.ParkingActionRepository
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase

class IsSetEndTimeOnboardingRequiredUseCase(
    private val parkingRepository: ParkingActionRepository,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase,
) {
    operator fun invoke(): Boolean {
        return isFeatureEnableUseCase(Feature.ENABLE_SET_END_TIME_ONBOARDING) &&
                !parkingRepository.hasActiveParking()
    }
}
