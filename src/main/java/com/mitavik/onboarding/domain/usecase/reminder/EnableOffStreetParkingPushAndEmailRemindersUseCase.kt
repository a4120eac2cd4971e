/*
 * Switches on push and email for every id in ReminderUtils.reminderIds. It builds one update per
 * id and method, sends them all in a single updateParkingReminders call, and returns its Resource.
 */
package com.mitavik.onboarding.domain.usecase.reminder

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.account.ReminderMethodType
import com.mitavik.core.domain.models.account.ReminderUpdateMessage
import com.mitavik.core.domain.models.account.UpdateReminderModel
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.utils.ReminderUtils

class EnableOffStreetParkingPushAndEmailRemindersUseCase(private val accountRepository: AccountRepository) {

    fun enableOffStreetParkingPushAndEmailReminders(): Resource<ReminderUpdateMessage> {
        val reminderList = mutableListOf<UpdateReminderModel>()
        // Each id adds two models, push then email, each with enabled true and a null last
        // argument. Three ids would give six updates.
        ReminderUtils.reminderIds.forEach {
            reminderList.addAll(
                listOf(
                    UpdateReminderModel(
                        it,
                        ReminderMethodType.PUSH,
                        true,
                        null
                    ),
                    UpdateReminderModel(
                        it,
                        ReminderMethodType.EMAIL,
                        true,
                        null
                    )
                )
            )
        }

        return accountRepository.updateParkingReminders(reminderList)
    }
}
