package com.mitavik.core.domain.usecases.parking

import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.VehicleRepository

class UpdateVehicleSelectionUseCase(
    private val accountRepository: AccountRepository,
    private val vehicleRepository: VehicleRepository
) {

    fun updateVehicleSelection() {
        val account = accountRepository.getCurrentAccount() ?: return
        // A selected vehicle becomes the default, replacing any existing default.
        vehicleRepository.getSelectedVehicle(account)?.let {
            vehicleRepository.setDefaultVehicle(account, it)
            return
        }

        if (vehicleRepository.getDefaultVehicle(account) != null) return

        val vehicles = vehicleRepository.getVehicles(account)
        // With no selection and no default, a sole vehicle becomes the default. Zero or several
        // vehicles leave it unset.
        if (vehicles.size == 1) {
            vehicleRepository.setDefaultVehicle(account, vehicles.single())
        }
    }
}
