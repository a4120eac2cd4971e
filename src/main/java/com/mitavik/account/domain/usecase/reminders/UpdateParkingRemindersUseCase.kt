package com.mitavik.account.domain.usecase.reminders

import com.mitavik.core.domain.models.account.UpdateReminderModel
import com.mitavik.core.domain.repository.AccountRepository

/**
 * Use case to update parking reminders.
 *
 * @property accountRepository The AccountRepository instance used to update parking reminders.
 */
class UpdateParkingRemindersUseCase(private val accountRepository: AccountRepository) {

    /**
     * Updates the provided list of [UpdateReminderModel].
     *
     * @param parkingReminders The list of [UpdateReminderModel] to be updated.
     */
    fun updateParkingReminders(parkingReminders: ArrayList<UpdateReminderModel>?) {
        // A null list is passed on unchanged. Nothing is returned, so this call cannot report
        // whether storing failed.
        accountRepository.storeItems(parkingReminders)
    }
}
