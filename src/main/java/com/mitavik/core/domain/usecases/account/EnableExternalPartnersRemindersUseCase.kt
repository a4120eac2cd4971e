/*
 * Sends the default reminder set built by ReminderUtils to the repository's parking-reminder
 * update and returns the repository's Resource result without inspecting it.
 */
package com.mitavik.core.domain.usecases.account

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.account.ReminderUpdateMessage
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.utils.ReminderUtils

class EnableExternalPartnersRemindersUseCase(
    private val accountRepository: AccountRepository
) {
    fun enableReminders(): Resource<ReminderUpdateMessage> {
        return accountRepository.updateParkingReminders(ReminderUtils.createDefaultReminders())
    }
}
