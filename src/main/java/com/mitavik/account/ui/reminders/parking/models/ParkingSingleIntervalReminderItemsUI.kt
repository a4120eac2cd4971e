/*
 * Models the rows of a single-interval reminder list. Each option row pairs a reminder with an
 * optional SMS cost and picker info and is keyed by optionId, and one shared header uses id -2.
 */
package com.mitavik.account.ui.reminders.parking.models

import com.mitavik.core.domain.models.account.Reminder

sealed class ParkingSingleIntervalReminderItemsUI(val itemId: Long?) {

    data class Option(
        val item: Reminder,
        val smsCost: String?,
        val timeSelectionInfo: TimeSelectionInfo?,
    ) : ParkingSingleIntervalReminderItemsUI(itemId = item.optionId)

    class Header(
        id: Long?,
    ) : ParkingSingleIntervalReminderItemsUI(itemId = id) {
        companion object {
            val header = Header(-2)
        }
    }
}
