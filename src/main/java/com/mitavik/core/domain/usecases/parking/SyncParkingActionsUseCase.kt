/*
 * Syncs parking actions for the current account, which may be null, and returns that sync's
 * Resource unchanged. On success with an account, it also calls showDrariVik if the history
 * filtered by remaining time is non-empty.
 */
package com.mitavik.core.domain.usecases.parking

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.parking.filterWithRemainingTime
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ParkingActionRepository
import com.mitavik.core.domain.service.DrariVikService
import com.mitavik.core.domain.service.TimeService

class SyncParkingActionsUseCase(
    private val accountRepository: AccountRepository,
    private val parkingActionRepository: ParkingActionRepository,
    private val drariVikService: DrariVikService,
    private val timeService: TimeService
) {
    fun syncParkingActions(): Resource<Unit> {
        // A null account is still passed to syncParkingActions. Only the notification step needs
        // an account.
        val account = accountRepository.getCurrentAccount()
        val parkingActionsResult = parkingActionRepository.syncParkingActions(account)
        // A failed sync skips the notification step, but its result is still returned to the
        // caller.
        if (ResourceStatus.SUCCESS == parkingActionsResult.state) {
            account?.let {
                // The remaining time comes from the current clock and filters the history read
                // just after it.
                val remainingTime = parkingActionRepository.getRemainingParkingTime(
                    timeService.getCurrentTimeMillis()
                )

                val filteredParkings = parkingActionRepository.getParkingHistory(it)
                    .filterWithRemainingTime(remainingTime)

                if (filteredParkings.isNotEmpty()) {
                    drariVikService.showDrariVik()
                }
            }
        }
        return parkingActionsResult
    }
}
