/*
 * Models each row of a parking reminder list as one sealed type with an itemId. Option rows take
 * their id from the reminder's optionId, while the header, reset and departure rows use fixed
 * negative ids.
 */
package com.mitavik.account.ui.reminders.parking.models

import com.mitavik.core.domain.models.account.ParkingReminderDeparture
import com.mitavik.core.domain.models.account.Reminder

sealed class ParkingReminderItemUi(val itemId: Long?) {

    data class Option(
        val item: Reminder,
        var animated: Boolean,
    ) : ParkingReminderItemUi(itemId = item.optionId)

    data class Header(
        val isRemindersSmsFeeRangeAvailable: Boolean,
        val remindersSmsFee: String,
    ) : ParkingReminderItemUi(itemId = -2)

    class ResetAction(
        id: Long?,
    ) : ParkingReminderItemUi(itemId = id) {
        companion object {
            val reset = ResetAction(-3)
        }
    }

    data class DepartureReminderOption(
        val item: ParkingReminderDeparture,
    ) : ParkingReminderItemUi(itemId = -4)
}
