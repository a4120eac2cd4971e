/*
 * Sets the repository flag that isTemporaryVehicleInfoDisplayed reads, which makes the temporary
 * vehicle info screen check return false.
 */
package com.mitavik.onboarding.domain.usecase.vehicle

import com.mitavik.onboarding.domain.repository.OnBoardingRepository

class MarkTemporaryVehicleInfoScreenAsDisplayedUseCase(
    private val onBoardingRepository: OnBoardingRepository,
) {
    fun markTemporaryVehicleInfoScreenAsDisplayed() {
        onBoardingRepository.setTemporaryVehicleInfoDisplayed()
    }
}
