/*
 * Returns the vehicle data held on the current registration flow, which the add-vehicle use cases
 * set after a successful repository call.
 */
package com.mitavik.onboarding.domain.usecase.vehicle

import com.mitavik.onboarding.domain.model.AddVehicleData
import com.mitavik.onboarding.domain.repository.OnBoardingRepository

class GetVehicleUseCase(
    private val onBoardingRepository: OnBoardingRepository,
) {
    fun getVehicle(): AddVehicleData {
        return onBoardingRepository.getRegistrationFlow().addVehicleData
    }
}
