package com.mitavik.core.domain.usecases.parking

import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.VehicleRepository

class UpdateVehicleSelectionUseCase(
    private val accountRepository: AccountRepository,
    private val vehicleRepository: VehicleRepository
) {

    fun updateVehicleSelection() {
        val account = accountRepository.getCurrentAccount() ?: return
        // A selected vehicle is stored as the selected one again.
        vehicleRepository.getSelectedVehicle(account)?.let {
            vehicleRepository.setSelectedVehicle(account, it)
            return
        }

        if (vehicleRepository.getDefaultVehicle(account) != null) return

        val vehicles = vehicleRepository.getVehicles(account)
        // With no selection and no default, a sole vehicle becomes the selected one. Zero or
        // several vehicles leave it unset.
        if (vehicles.size == 1) {
            vehicleRepository.setSelectedVehicle(account, vehicles.single())
        }
    }
}
