/*
 * Deletes a vehicle for the current account through the vehicle repository and returns the
 * repository's Long result wrapped in a Resource.
 */
package com.mitavik.core.domain.usecases.vehicle

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.vehicle.Vehicle
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.VehicleRepository

class DeleteVehicleUseCase(
    private val accountRepository: AccountRepository,
    private val vehicleRepository: VehicleRepository
) {
    /**
     * Delete vehicle
     */
    fun deleteVehicle(vehicle: Vehicle): Resource<Long> {
        // The account is read on each call and passed on without a null check.
        return vehicleRepository
            .deleteVehicle(accountRepository.getCurrentAccount(), vehicle)
    }
}
