/*
 * Adds a vehicle to the current account through the vehicle repository. Before that, it fills a
 * missing automatic recognition setting with a default of false.
 */
package com.mitavik.core.domain.usecases.vehicle

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.vehicle.Vehicle
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.VehicleRepository

class AddVehicleUseCase(
    private val accountRepository: AccountRepository,
    private val vehicleRepository: VehicleRepository
) {
    /**
     * Add single vehicle
     */
    fun addVehicle(vehicle: Vehicle): Resource<Vehicle> {
        val automaticRecognitionEnabledByDefault = false
        // set the default automaticRecognition setting
        if (vehicle.automaticRecognition == null) {
            // This mutates the passed vehicle, so the caller's object keeps the default after the
            // call. An explicit true or false is left unchanged.
            vehicle.automaticRecognition = automaticRecognitionEnabledByDefault
        }

        // The current account is forwarded as returned, with no null check here.
        return vehicleRepository
            .addVehicle(accountRepository.getCurrentAccount(), vehicle)
    }
}
