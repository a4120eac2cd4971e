/*
 * Syncs parking actions and then vehicles for the current account. Only when both syncs succeed
 * does it read the parking history, call showDrariVik if any action passes the remaining-time
 * filter, and report whether any history exists.
 */
package com.mitavik.core.domain.usecases.parking

import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.parking.filterWithRemainingTime
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ParkingActionRepository
import com.mitavik.core.domain.repository.VehicleRepository
import com.mitavik.core.domain.service.DrariVikService
import com.mitavik.core.domain.service.TimeService

class SyncAndCheckIfAnyActiveParkingActionExistsUseCase(
    private val accountRepository: AccountRepository,
    private val parkingActionRepository: ParkingActionRepository,
    private val vehicleRepository: VehicleRepository,
    private val drariVikService: DrariVikService,
    private val timeService: TimeService
) {
    fun hasActiveParkingAfterSync(): Boolean {
        val account = accountRepository.getCurrentAccount() ?: return false
        // Both syncs run before either result is checked, so a failed parking sync does not skip
        // the vehicle sync.
        val parkingActionsResult = parkingActionRepository.syncParkingActions(account)
        val vehiclesResult = vehicleRepository.syncVehicles(account)
        if (ResourceStatus.SUCCESS == parkingActionsResult.state &&
            ResourceStatus.SUCCESS == vehiclesResult.state
        ) {
            val remainingTime = parkingActionRepository.getRemainingParkingTime(
                timeService.getCurrentTimeMillis()
            )

            val parkingActions = parkingActionRepository.getParkingHistory(account)

            val filteredParkings = parkingActions.filterWithRemainingTime(remainingTime)

            if (filteredParkings.isNotEmpty()) {
                drariVikService.showDrariVik()
            }

            // The answer comes from the unfiltered history, so it can be true even when no action
            // passes filterWithRemainingTime.
            return parkingActions.isNotEmpty()
        }

        // A failure in either sync gives false.
        return false
    }
}
