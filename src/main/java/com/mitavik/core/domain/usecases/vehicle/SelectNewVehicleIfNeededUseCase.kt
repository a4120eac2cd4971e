package com.mitavik.core.domain.usecases.vehicle

import com.mitavik.core.domain.models.vehicle.Vehicle
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ParkingActionRepository
import com.mitavik.core.domain.repository.VehicleRepository

class SelectNewVehicleIfNeededUseCase(
    private val accountRepository: AccountRepository,
    private val parkingActionRepository: ParkingActionRepository,
    private val vehicleRepository: VehicleRepository
) {
    /**
     * Acts only when the given vehicle is, or was before its row was deleted, the default.
     * Otherwise, or with no current account, nothing changes.
     */
    fun selectNewVehicleIfNeeded(selectedVehicle: Vehicle) {
        accountRepository.getCurrentAccount()?.let { account ->
            val defaultVehicle = vehicleRepository.getDefaultVehicle(account)
            if (selectedVehicle.default || selectedVehicle.vehicleId == defaultVehicle?.vehicleId) {
                // If every other vehicle has a parking action, no vehicle matches and the
                // current selection stays as it is.
                val allVehicles = vehicleRepository.getVehicles(account)
                // Every parking-history entry counts as busy. Entries without a vehicle give null
                // here.
                val activeParkingActionVehicleIds =
                    parkingActionRepository.getParkingHistory(account)
                        .map { it.vehicle?.vehicleId }

                // Select first vehicle without active parking action
                allVehicles.firstOrNull { futureDefaultVehicle ->
                    activeParkingActionVehicleIds.none { id ->
                        id == futureDefaultVehicle.vehicleId
                    } && selectedVehicle.vehicleId != futureDefaultVehicle.vehicleId
                }?.let { vehicle ->
                    vehicleRepository.setSelectedVehicle(account, vehicle)
                }
            }
        }
    }
}
