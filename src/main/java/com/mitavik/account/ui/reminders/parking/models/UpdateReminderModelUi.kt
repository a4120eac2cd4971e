/*
 * Bundles what a reminder update needs: the reminder, its options and active flag, plus a new time
 * value and picker items, both null unless supplied.
 */
package com.mitavik.account.ui.reminders.parking.models

import com.mitavik.core.domain.models.account.Reminder
import com.mitavik.core.domain.models.account.ReminderOption
import com.mitavik.core.presentation.customview.dialog.reminders.ReminderIntervalPickerItemUi

data class UpdateReminderModelUi(
    val reminder: Reminder,
    val reminderOptions: List<ReminderOption>,
    val isActive: Boolean,
    val newTimeValue: String? = null,
    val timePickerItems: List<ReminderIntervalPickerItemUi>? = null,
)
