package com.mitavik.account.domain.usecase.reminders

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.account.Reminder
import com.mitavik.core.domain.repository.AccountRepository

/**
 * Use case to get parking reminders.
 *
 * @property accountRepository The AccountRepository instance used to get parking reminders.
 */
class GetParkingRemindersUseCase(private val accountRepository: AccountRepository) {

    /**
     * Retrieves a list of [Reminder].
     *
     * @return A [Resource] wrapping a list of [Reminder] representing parking reminders.
     */
    val parkingReminders: Resource<List<Reminder>>
        get() = accountRepository.getReminders()
}
