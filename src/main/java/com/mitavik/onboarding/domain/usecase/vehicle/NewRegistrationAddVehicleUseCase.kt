/*
 * Looks up vehicle data for a new registration by converting the input with toVehicle and querying
 * the repository. On SUCCESS, the caller's original data, not the response's data, is saved on the
 * registration flow.
 */
package com.mitavik.onboarding.domain.usecase.vehicle

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.onboarding.domain.model.AddVehicleData
import com.mitavik.onboarding.domain.repository.OnBoardingRepository

class NewRegistrationAddVehicleUseCase(
    private val onBoardingRepository: OnBoardingRepository,
) {
    fun addNewRegistrationVehicle(addVehicleData: AddVehicleData): Resource<AddVehicleData> {
        val response = onBoardingRepository.getAddVehicleData(addVehicleData.toVehicle())
        if (response.state == ResourceStatus.SUCCESS) {
            onBoardingRepository.getRegistrationFlow().addVehicleData = addVehicleData
        }

        return response
    }
}
