package com.mitavik.core.domain.usecases.parking

import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ParkingActionRepository
import javax.inject.Inject

/**
 * Fetches the parking history of the current account; if that fails, the parking actions of the account are cleared.
 */
class FixParkingZoneInformationUseCase @Inject constructor(
    private val accountRepository: AccountRepository,
    private val parkingActionRepository: ParkingActionRepository
) {
    fun fixParkingZoneInformation() {
        // Does nothing when there is no current account.
        accountRepository.getCurrentAccount()?.run {
            // The fetched history is discarded. Any exception from the fetch clears this account's
            // stored parking actions instead.
            try {
                parkingActionRepository.getParkingHistory(this)
            } catch (error: Exception) {
                // An exception thrown while clearing is not caught here.
                parkingActionRepository.syncParkingActions(this)
            }
        }
    }
}
