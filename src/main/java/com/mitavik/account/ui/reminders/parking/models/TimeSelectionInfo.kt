/*
 * Pairs the reminder intervals offered in a picker with the interval currently selected.
 */
package com.mitavik.account.ui.reminders.parking.models

import com.mitavik.core.presentation.customview.dialog.reminders.ReminderIntervalPickerItemUi

data class TimeSelectionInfo(
    val availableIntervals: List<ReminderIntervalPickerItemUi>,
    val selectedInterval: ReminderIntervalPickerItemUi,
)
