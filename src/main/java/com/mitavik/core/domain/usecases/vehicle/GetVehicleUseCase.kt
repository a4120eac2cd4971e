/*
 * Loads one vehicle by id for the current account and reports the outcome as a Resource instead of
 * null. A missing account yields an unauthorized error before the repository is queried, and a
 * missing vehicle yields a null-or-empty error. Otherwise the vehicle is wrapped as success.
 */
package com.mitavik.core.domain.usecases.vehicle

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.domain.exceptions.ErrorData
import com.mitavik.core.domain.models.vehicle.Vehicle
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.VehicleRepository

class GetVehicleUseCase(
    private val accountRepository: AccountRepository,
    private val vehicleRepository: VehicleRepository
) {
    /**
     * Get existing vehicle
     */
    fun getVehicle(vehicleId: Long): Resource<Vehicle> {
        val account = accountRepository.getCurrentAccount()
        if (account == null) {
            val error = CoreResourceException.UnauthorizedError(
                ErrorData("Active account should not be null"),
            )
            return Resource.error(error)
        }

        // A null returned for this id is turned into an error below rather than passed to the
        // caller.
        val vehicle = vehicleRepository.getVehicleById(account, vehicleId)
        return if (vehicle == null) {
            val error = CoreResourceException.NullOrEmptyResource(
                ErrorData("Vehicle not found")
            )
            Resource.error(error)
        } else {
            Resource.success(vehicle)
        }
    }
}
