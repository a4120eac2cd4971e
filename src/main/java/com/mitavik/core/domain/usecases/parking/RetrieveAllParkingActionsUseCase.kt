/*
 * Returns the current account's parking history from the parking action repository.
 */
package com.mitavik.core.domain.usecases.parking

import com.mitavik.core.domain.models.parking.ParkingAction
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ParkingActionRepository
import javax.inject.Inject

class RetrieveAllParkingActionsUseCase @Inject constructor(
    private val accountRepository: AccountRepository,
    private val parkingActionRepository: ParkingActionRepository
) {
    /**
     * With no current account, the repository is never called and an empty list is returned
     * instead of null.
     */
    fun retrieveAllParkingActions(): List<ParkingAction> =
        accountRepository.getCurrentAccount()?.run {
            parkingActionRepository.getParkingHistory(account = this)
        } ?: listOf()
}
