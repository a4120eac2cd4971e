package com.mitavik.account.domain.usecase.reminders

import androidx.lifecycle.LiveData
import com.mitavik.core.domain.models.account.ReminderUpdateResult
import com.mitavik.core.domain.repository.AccountRepository

/**
 * Use case to get parking reminder update events.
 *
 * @property accountRepository The AccountRepository instance used to get parking reminder update events.
 */
class GetParkingReminderUpdateEventsUseCase(private val accountRepository: AccountRepository) {

    /**
     * Retrieves the [LiveData] of [ReminderUpdateResult] that represents parking reminder update events.
     *
     * @return The [LiveData] of [ReminderUpdateResult] representing parking reminder update events.
     */
    val parkingReminderUpdateEvents: LiveData<ReminderUpdateResult>
        get() = accountRepository.eventLiveData
}
