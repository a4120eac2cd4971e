/*
 * Sets the repository flag that isDefaultVehicleInfoDisplayed reads, which makes the default
 * vehicle info screen check return false.
 */
package com.mitavik.onboarding.domain.usecase.vehicle

import com.mitavik.onboarding.domain.repository.OnBoardingRepository

class MarkDefaultVehicleInfoScreenAsDisplayedUseCase(
    private val onBoardingRepository: OnBoardingRepository,
) {
    fun markDefaultVehicleInfoScreenAsDisplayed() {
        onBoardingRepository.setDefaultVehicleInfoDisplayed()
    }
}
