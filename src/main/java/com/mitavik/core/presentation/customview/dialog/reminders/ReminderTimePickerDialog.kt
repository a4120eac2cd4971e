package com.mitavik.core.presentation.customview.dialog.reminders

import android.content.Context
import android.view.LayoutInflater
import android.widget.NumberPicker

import androidx.appcompat.app.AlertDialog

import com.mitavik.core.R
import com.mitavik.core.databinding.DialogReminderTimePickerBinding
import com.mitavik.core.presentation.customview.dialog.reminders.ReminderIntervalPickerItemUi.Minutes
import com.mitavik.core.presentation.customview.dialog.reminders.ReminderIntervalPickerItemUi.Time
import com.mitavik.core.presentation.customview.dialog.reminders.ReminderIntervalPickerItemUi.TurnOff

import kotlin.math.min

/**
 * Builds a number picker dialog for selecting reminder time intervals.
 */
object ReminderTimePickerDialog {

    /**
     * Creates and returns an [AlertDialog] that contains a [NumberPicker] for selecting a reminder interval.
     *
     * The displayed labels are formatted depending on the type of each [ReminderIntervalPickerItemUi]:
     *  - [ReminderIntervalPickerItemUi.Time] Displays hours and minutes (hours capped at 23)
     *  - [ReminderIntervalPickerItemUi.Minutes] Displays hours, or minutes when below one hour
     *  - [ReminderIntervalPickerItemUi.TurnOff] Displays the turn-off label
     *
     * @param context The context used to inflate the dialog view.
     * @param pickerItems The list of [ReminderIntervalPickerItemUi] representing picker options.
     * @param currentItem The currently selected item which is preselected in the number picker.
     * @param onItemPicked Callback invoked with the selected [ReminderIntervalPickerItemUi].
     * @return AlertDialog The constructed dialog instance.
     */
    fun create(
        context: Context,
        pickerItems: List<ReminderIntervalPickerItemUi>,
        currentItem: ReminderIntervalPickerItemUi,
        onItemPicked: (ReminderIntervalPickerItemUi) -> Unit
    ): AlertDialog {
        val binding = DialogReminderTimePickerBinding.inflate(LayoutInflater.from(context))

        val timeStringOutputLabels = pickerItems.map { item ->
            when (item) {
                is Time -> {
                    // Hours are capped at 23 so the label stays within a day. For example, 1435
                    // minutes shows as 23 and 55, and 780 shows as 13 and 0.
                    val displayHours = min(item.duration / 60, 23)
                    val displayMinutes = item.duration % 60

                    binding.remindersTimeNumberPicker.resources.getString(R.string.general_reminder_duration_time, displayHours, displayMinutes)
                }
                is Minutes -> {
                    // A whole hour or more shows only the capped hour count and drops leftover
                    // minutes, so 90 shows as 1 hour. Below 60, the raw minutes are shown, so 45
                    // shows as 45.
                    val hours = min(item.duration / 60, 23)
                    if (hours > 0) {
                        binding.remindersTimeNumberPicker.resources.getString(R.string.general_reminder_duration_hours, hours)
                    } else {
                        binding.remindersTimeNumberPicker.resources.getString(R.string.general_reminder_duration_minutes, item.duration)
                    }
                }
                is TurnOff -> binding.remindersTimeNumberPicker.resources.getString(R.string.general_reminder_turn_off)
            }
        }

        binding.remindersTimeNumberPicker.apply {
            // Labels are built in the same order as pickerItems, so a picker index maps straight
            // back to its item.
            displayedValues = timeStringOutputLabels.toTypedArray()
            minValue = 0
            // The picker's range is the label indices 0 to size - 1.
            maxValue = timeStringOutputLabels.size - 1
            wrapSelectorWheel = false
            // Set last so the index falls within the range just set. The lookup uses duration-only
            // equality.
            value = pickerItems.indexOf(currentItem)
        }

        return AlertDialog.Builder(context)
            .setView(binding.root)
            .setTitle(R.string.general_reminder_time_picker_title)
            .setPositiveButton(
                R.string.general_reminder_popup_confirm
            ) { _, _ ->
                onItemPicked(pickerItems[binding.remindersTimeNumberPicker.value])
            }
            .setNegativeButton(
                R.string.general_reminder_popup_cancel
            ) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
    }
}
