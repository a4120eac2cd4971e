/*
 * Returns the current account's vehicles as a plain list from the vehicle repository.
 */
package com.mitavik.core.domain.usecases.vehicle

import com.mitavik.core.domain.models.vehicle.Vehicle
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.VehicleRepository

class GetVehiclesUseCase(
    private val accountRepository: AccountRepository,
    private val vehicleRepository: VehicleRepository
) {
    /**
     * Get list of vehicles
     */
    fun getVehicles(): List<Vehicle> {
        val account = accountRepository.getCurrentAccount()
        // No current account gives an empty list rather than null, so callers can iterate without
        // a check.
        return if (account == null) {
            emptyList()
        } else {
            vehicleRepository.getVehicles(account)
        }
    }
}
