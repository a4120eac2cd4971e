/*
 * Relays edits made in the parking reminder list back to the screen's view model. A time change
 * first rewrites the matching row's time selection and then saves it if any option is active,
 * while an option toggle is saved directly. Both paths reach the view model through the activity's
 * viewModel property.
 */
package com.mitavik.account.ui.reminders.parking

import com.mitavik.account.ui.reminders.parking.adapters.ParkingSingleIntervalAdapter
import com.mitavik.account.ui.reminders.parking.models.ParkingSingleIntervalReminderItemsUI
import com.mitavik.account.ui.reminders.parking.models.TimeSelectionInfo
import com.mitavik.account.ui.reminders.parking.models.UpdateReminderModelUi
import com.mitavik.core.domain.models.account.Reminder
import com.mitavik.core.domain.models.account.ReminderOption

class ParkingSingleIntervalAdapterListener(
    private val activity: ParkingSingleIntervalRemindersActivity
) : ParkingSingleIntervalAdapter.Listener {

    override fun onReminderTimeChanged(reminder: Reminder, timeSelectionInfo: TimeSelectionInfo) {

        activity.viewModel.apply {
            // Only the Option row whose itemId equals the reminder's optionId is replaced, by a
            // copy holding the new selection; every other row is kept as is, and a null list stays
            // null.
            reminderItems.value = reminderItems.value?.map { reminderItem ->
                if (reminderItem is ParkingSingleIntervalReminderItemsUI.Option &&
                    reminderItem.itemId == reminder.optionId) {
                    reminderItem.copy(
                        timeSelectionInfo = timeSelectionInfo,
                    )
                } else {
                    reminderItem
                }
            }


            // A save is sent only when userOptions exists and at least one option has active equal
            // to true; otherwise only the row changes on screen. Options whose active is not true
            // are left out.
            reminder.userOptions?.let { reminderOptions ->
                val activeOptions = reminderOptions.filter {
                    it.active == true
                }.takeIf { it.isNotEmpty() }

                activeOptions?.let { options ->
                    val model = UpdateReminderModelUi(
                        reminder = reminder,
                        reminderOptions = options,
                        isActive = true,
                        newTimeValue = timeSelectionInfo.selectedInterval.duration.toString()
                    )

                    updateReminder(model, timeSelectionInfo)
                }
            }
        }
    }

    override fun onReminderOptionChanged(
        reminder: Reminder,
        option: ReminderOption,
        timeSelectionInfo: TimeSelectionInfo,
        isOptionActive: Boolean
    ) {
        // Only the toggled option is sent, and isActive carries whether it is now on.
        activity.viewModel.updateReminder(
            UpdateReminderModelUi(
                reminder = reminder,
                reminderOptions = listOf(option),
                isActive = isOptionActive,
                newTimeValue = timeSelectionInfo.selectedInterval.duration.toString(),
            ), timeSelectionInfo
        )
    }
}
