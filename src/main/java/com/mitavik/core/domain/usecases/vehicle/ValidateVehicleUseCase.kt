/*
 * Sets a missing automaticRecognition flag to false, then asks the repository to validate the
 * vehicle and returns the result in a Resource.
 */
package com.mitavik.core.domain.usecases.vehicle

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.vehicle.ValidateVehicle
import com.mitavik.core.domain.models.vehicle.Vehicle
import com.mitavik.core.domain.repository.VehicleRepository

class ValidateVehicleUseCase(
    private val vehicleRepository: VehicleRepository
) {
    fun validateVehicle(vehicle: Vehicle): Resource<ValidateVehicle> {
        // Changes the caller's own Vehicle object, so a null flag remains false after this call.
        if (vehicle.automaticRecognition == null) {
            vehicle.automaticRecognition = false
        }
        return vehicleRepository.validateVehicle(vehicle)
    }
}
