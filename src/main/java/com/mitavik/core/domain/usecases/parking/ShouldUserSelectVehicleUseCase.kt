/*
 * Answers whether the current account must pick a vehicle by asking the vehicle repository for its
 * selected vehicle, its default vehicle and its list of vehicles.
 */
package com.mitavik.core.domain.usecases.parking

import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.VehicleRepository

class ShouldUserSelectVehicleUseCase(
    private val accountRepository: AccountRepository,
    private val vehicleRepository: VehicleRepository
) {
    fun shouldUserSelectVehicle(): Boolean {
        val account = accountRepository.getCurrentAccount() ?: return false

        // True only when there is no selection, no default and at least one vehicle.
        return vehicleRepository.getSelectedVehicle(account) == null &&
            vehicleRepository.getDefaultVehicle(account) == null &&
            vehicleRepository.getVehicles(account).isNotEmpty()
    }
}
