/*
 * Reacts to events from the reservation date/time picker. caseIndex 0 ignores its argument and
 * sets the Cancelled event on the view model. Every other index treats the argument as an event.
 * An UpdateDateTimePicker event redraws the from/to tab labels and both pickers from its UI model.
 * Cancelled and DateTimePicked both close the activity. Each redraw attaches new case-0
 * DatePickedListener and TimePickedListener instances, so the user's edits go back to the view
 * model's onDateTimePicked.
 */
package app.ui.widget

import android.app.Activity
import android.text.format.DateFormat
import com.mitavik.core.presentation.utils.DateFormatType
import com.mitavik.core.presentation.utils.formatDateByType
import com.mitavik.core.utils.datetimepicker.setHourCompat
import com.mitavik.core.utils.datetimepicker.setMinuteCompat
import com.mitavik.parking.ui.pdp.component.datetimepicker.reservation.ReservationDateTimePickerActivity
import com.mitavik.parking.ui.pdp.component.datetimepicker.reservation.ReservationDateTimePickerEvent

class ReservationDateTimePickerEventHandler(private val activity: ReservationDateTimePickerActivity, private val caseIndex: Int) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        if (caseIndex == 0) {
            activity.viewModel.event.setValue(ReservationDateTimePickerEvent.Cancelled)
            return
        }
        // When caseIndex is not 0, p1 must be a ReservationDateTimePickerEvent, or this cast
        // throws.
        val uiEvent = p1 as ReservationDateTimePickerEvent
        // Any other event type falls through with no effect.
        when {
            uiEvent is ReservationDateTimePickerEvent.UpdateDateTimePicker -> {
                val uiModel = uiEvent.uiModel
                val fromTabDate = formatDateByType(
                    DateFormatType.RESERVATION_DATE_TIME,
                    uiModel.fromTabDate,
                    null,
                    activity,
                )
                val toTabDate = formatDateByType(
                    DateFormatType.RESERVATION_DATE_TIME,
                    uiModel.toTabDate,
                    null,
                    activity,
                )
                activity.fromTabView.setTabText(fromTabDate)
                activity.toTabView.setTabText(toTabDate)
                // DatePicker.init takes a zero-based month, so uiModel.dateTime.month must use
                // that scale.
                activity.binding.dateTimePicker.datePicker.init(
                    uiModel.dateTime.year,
                    uiModel.dateTime.month,
                    uiModel.dateTime.day,
                    DatePickedListener(activity, 0),
                )
                // The device's system setting decides between 12-hour and 24-hour display.
                activity.binding.dateTimePicker.timePicker.setIs24HourView(DateFormat.is24HourFormat(activity))
                setHourCompat(activity.binding.dateTimePicker.timePicker, uiModel.dateTime.hour)
                setMinuteCompat(activity.binding.dateTimePicker.timePicker, uiModel.dateTime.minute)
                activity.binding.dateTimePicker.timePicker.setOnTimeChangedListener(TimePickedListener(activity, 0))
            }
            // A cancel finishes without setResult, so the caller gets the default RESULT_CANCELED.
            uiEvent is ReservationDateTimePickerEvent.Cancelled -> activity.finish()
            uiEvent is ReservationDateTimePickerEvent.DateTimePicked -> {
                // RESULT_OK is sent with no data Intent, so the caller only learns that a time was
                // picked.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        }
    }
}
