package com.mitavik.core.domain.usecases.parking

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.activitytransactions.HistoryNoteTag
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ParkingRepository
import java.util.Date

/**
 * This use case is handling parking transaction note. When user enter the parking transaction
 * note, the app will validate the note (trim), stop the parking session and attach the note tags
 * to the account.
 */
class SaveParkingTransactionNoteUseCase(
    private val accountRepository: AccountRepository,
    private val parkingRepository: ParkingRepository
) {
    fun saveNote(parkingActionId: Long, note: String): Resource<Boolean> {
        // Trimmed once so the same text is sent with the stop request and stored as a tag.
        val trimmedNote = note.trim()
        val resource = parkingRepository.updateParkingNote(parkingActionId, trimmedNote)
        // The tag is stored and favourite services are cleared only when stopping succeeded and
        // the note is not blank. The stop resource is returned unchanged either way.
        if (resource.state == ResourceStatus.SUCCESS && trimmedNote.isNotEmpty()) {
            val account = accountRepository.getCurrentAccount()
            parkingRepository.addHistoryNoteTag(
                HistoryNoteTag(
                    note = trimmedNote,
                    createdAt = Date(),
                    clientId = account?.clientId
                )
            )
            parkingRepository.clearFavoriteServices(account)
        }
        return resource
    }
}
