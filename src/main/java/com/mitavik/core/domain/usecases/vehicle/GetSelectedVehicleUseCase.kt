/*
 * Looks up the selected vehicle of the current account in the vehicle repository, returning null
 * when there is none.
 */
package com.mitavik.core.domain.usecases.vehicle

import com.mitavik.core.domain.models.vehicle.Vehicle
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.VehicleRepository

class GetSelectedVehicleUseCase(
    private val accountRepository: AccountRepository,
    private val vehicleRepository: VehicleRepository
) {
    /**
     * Returns selected vehicle
     */
    fun getSelectedVehicle(): Vehicle? {
        // Without a current account, the repository is never queried and null is returned at once.
        val account = accountRepository.getCurrentAccount() ?: return null
        return vehicleRepository.getSelectedVehicle(account)
    }
}
