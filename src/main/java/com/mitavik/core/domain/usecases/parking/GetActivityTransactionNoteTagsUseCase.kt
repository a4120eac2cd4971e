/*
 * Builds the note tag list for activity transactions from the favorite services that the parking
 * repository returns for the current account.
 */
package com.mitavik.core.domain.usecases.parking

import com.mitavik.core.domain.models.activitytransactions.HistoryNoteTag
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ParkingRepository
import javax.inject.Inject

class GetActivityTransactionNoteTagsUseCase @Inject constructor(
    private val accountRepository: AccountRepository,
    private val parkingRepository: ParkingRepository
) {

    fun getActivityTransactionNoteTags(): MutableList<HistoryNoteTag> {
        // The current account may be null and is passed on as is; toMutableList gives the caller
        // its own list to edit.
        return parkingRepository.getFavoriteServices(accountRepository.getCurrentAccount()).toMutableList()
    }
}
