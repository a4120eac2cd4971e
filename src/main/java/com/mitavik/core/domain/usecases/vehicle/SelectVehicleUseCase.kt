package com.mitavik.core.domain.usecases.vehicle

import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.VehicleRepository

class SelectVehicleUseCase(
    private val accountRepository: AccountRepository,
    private val vehicleRepository: VehicleRepository
) {
    /**
     * A null id, no current account or an unknown vehicle id leaves the selected vehicle unchanged,
     * and no error is reported.
     */
    fun selectVehicle(id: Long?) {
        accountRepository.getCurrentAccount()?.let { account ->
            if (id != null) {
                vehicleRepository.getVehicleById(account, id)?.let { vehicle ->
                    vehicleRepository.setSelectedVehicle(account, vehicle)
                }
            }
        }
    }
}
