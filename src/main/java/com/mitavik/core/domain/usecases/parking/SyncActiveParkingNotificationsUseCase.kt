/*
 * Reads the current account's parking history and keeps the actions that pass
 * filterWithRemainingTime for the remaining parking time at the current clock, then calls
 * showDrariVik if any remain.
 */
package com.mitavik.core.domain.usecases.parking

import com.mitavik.core.domain.models.parking.filterWithRemainingTime
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ParkingActionRepository
import com.mitavik.core.domain.service.DrariVikService
import com.mitavik.core.domain.service.TimeService

/**
 * Syncs the active parking notification with account parking action status.
 */
class SyncActiveParkingNotificationsUseCase(
    private val accountRepository: AccountRepository,
    private val parkingActionRepository: ParkingActionRepository,
    private val drariVikService: DrariVikService,
    private val timeService: TimeService
) {
    fun syncNotifications() {
        // Without a current account, nothing is read or shown.
        val account = accountRepository.getCurrentAccount() ?: return

        // Computed once from the current time and passed as the filter argument below.
        val remainingTime = parkingActionRepository.getRemainingParkingTime(
            timeService.getCurrentTimeMillis()
        )

        val parkingActions = parkingActionRepository.getParkingHistory(account)
            .filterWithRemainingTime(remainingTime)

        // An empty result makes no call to the service.
        if (parkingActions.isNotEmpty()) {
            drariVikService.showDrariVik()
        }
    }
}
