/*
 * Updates a vehicle for the current account and turns a missing account into an error Resource
 * instead of calling the repository.
 */
package com.mitavik.core.domain.usecases.vehicle

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.domain.exceptions.ErrorData
import com.mitavik.core.domain.models.vehicle.Vehicle
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.VehicleRepository

class UpdateVehicleUseCase(
    private val accountRepository: AccountRepository,
    private val vehicleRepository: VehicleRepository
) {
    fun updateVehicle(vehicle: Vehicle): Resource<Vehicle> {
        // With no current account the repository is never called. Callers get an UnauthorizedError
        // inside Resource.error rather than a thrown exception.
        val account = accountRepository.getCurrentAccount() ?: return Resource.error(
            CoreResourceException.UnauthorizedError(
                ErrorData("Active account should not be null")
            )
        )
        return vehicleRepository.updateVehicle(account, vehicle)
    }
}
