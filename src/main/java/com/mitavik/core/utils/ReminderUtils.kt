/*
 * Builds and checks push reminder settings for the two fixed option ids 96 and 97.
 * createDefaultReminders returns one enabled PUSH update per id. allPushRemindersEnabled is true
 * only when two listed reminders exist and none of their PUSH options is inactive.
 */
package com.mitavik.core.utils

import com.mitavik.core.domain.models.account.Reminder
import com.mitavik.core.domain.models.account.ReminderMethodType
import com.mitavik.core.domain.models.account.UpdateReminderModel

object ReminderUtils {
    val reminderIds = arrayOf(96L, 97L)

    fun createDefaultReminders(): ArrayList<UpdateReminderModel> = ArrayList<UpdateReminderModel>(
        2
    ).apply {
        reminderIds.indices.forEach {
            add(UpdateReminderModel(reminderIds[it], ReminderMethodType.PUSH, true, null))
        }
    }

    fun allPushRemindersEnabled(reminders: List<Reminder>?): Boolean {
        when {
            reminders == null -> {
                return false
            }

            // This counts matches rather than distinct ids, so two reminders both with id 96 give
            // a count of 2 and pass.
            reminders.filter { reminderIds.contains(it.optionId) }.size != reminderIds.size -> {
                return false
            }

            // Null userOptions add nothing, and an active value of null counts as off. With no
            // PUSH options at all, any is false and the result is true.
            reminders
                .filter { reminderIds.contains(it.optionId) }
                .flatMap { it.userOptions ?: listOf() }
                .filter { it.methodType == ReminderMethodType.PUSH }
                .any { it.active != true } -> {
                return false
            }

            else -> return true
        }
    }
}
