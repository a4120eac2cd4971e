/*
 * Lists what the picker screen reacts to: closing, a completed pick, an error with an optional
 * cause, or new picker content.
 */
package com.mitavik.parking.ui.pdp.component.datetimepicker.reservation

sealed class ReservationDateTimePickerEvent {
    object Cancelled : ReservationDateTimePickerEvent()
    object DateTimePicked : ReservationDateTimePickerEvent()
    data class ErrorOccurred(val error: Exception? = null) : ReservationDateTimePickerEvent()
    data class UpdateDateTimePicker(val uiModel: ReservationDateTimePickerUiModel) : ReservationDateTimePickerEvent()
}
