/*
 * Sealed hierarchy of date/time picker events, so a `when` over it can be exhaustive. Some
 * subclasses carry day, month, year, hour and minute values to set the pickers, some report a
 * picked UTC Date or a duration in minutes with its request code, and two are data-free
 * singletons.
 */
package com.mitavik.core.presentation.fragments.datetimepicker

import com.mitavik.core.presentation.models.datetimepicker.DurationSelectionUiModel
import java.util.Date

sealed class DateTimePickerEvent {
    /**
     * The error is nullable and defaults to null, so this event can be sent without any exception
     * attached.
     */
    data class ErrorOccurred(val error: Exception? = null) : DateTimePickerEvent()
    data class UpdateDateTimePickers(val day: Int, val month: Int, val year: Int, val hour: Int, val minute: Int) :
        DateTimePickerEvent()

    data class UpdateDurationPicker(val durationSelectionUiModel: DurationSelectionUiModel) : DateTimePickerEvent()
    data class ResetToDefault(val day: Int, val month: Int, val year: Int, val hour: Int, val minute: Int) :
        DateTimePickerEvent()

    /**
     * A null updateDurationPicker means this event carries no duration picker update.
     */
    data class InitPickers(
        val updateDateTimePickers: UpdateDateTimePickers,
        val updateDurationPicker: UpdateDurationPicker? = null
    ) : DateTimePickerEvent()

    data class DateTimePicked(val dateTimeUtc: Date, val requestCode: Int) : DateTimePickerEvent()
    data class DurationPicked(val durationInMinutes: Long, val requestCode: Int) : DateTimePickerEvent()
    /**
     * requestCode defaults to 0, the same default as DateTimePickerSpecs.requestCode.
     */
    data class Cancelled(val requestCode: Int = 0) : DateTimePickerEvent()

    /** Asks the host to pick a birth date, starting at initialDate (MM/dd/yyyy) when given. */
    data class BirthdatePickerEvent(val initialDate: String? = null) : DateTimePickerEvent()
    /**
     * These are singletons with no data, so every use is the same instance.
     */
    object DatePickerOpenedEvent : DateTimePickerEvent()
    object DatePickerClosedEvent : DateTimePickerEvent()
}
