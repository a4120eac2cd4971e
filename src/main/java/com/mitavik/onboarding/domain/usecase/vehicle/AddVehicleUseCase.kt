/*
 * Sends a vehicle to the repository and returns the response unchanged. Only a SUCCESS state also
 * stores the same data on the registration flow.
 */
package com.mitavik.onboarding.domain.usecase.vehicle

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.onboarding.domain.model.AddVehicleData
import com.mitavik.onboarding.domain.repository.OnBoardingRepository

class AddVehicleUseCase(
    private val onBoardingRepository: OnBoardingRepository,
) {

    fun addVehicle(addVehicleData: AddVehicleData): Resource<AddVehicleData> {
        val response = onBoardingRepository.addVehicle(addVehicleData)
        if (response.state == ResourceStatus.SUCCESS) {
            // On an error or any other state, the flow keeps the vehicle data it had before.
            onBoardingRepository.getRegistrationFlow().addVehicleData = addVehicleData
        }

        return response
    }
}
