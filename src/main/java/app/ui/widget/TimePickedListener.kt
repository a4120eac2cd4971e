/*
 * Bridges TimePicker changes to a view model. Case 0 rewrites the hour and minute of the
 * reservation activity's selected date and keeps its day. It then passes the date through
 * roundDownModifier and reports it with the view model's clock. Every other index sends the raw
 * hour and minute, with System.currentTimeMillis, to DateTimePickerBottomSheetDialogFragment's
 * view model. owner must match the case.
 */
package app.ui.widget

import android.widget.TimePicker
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimePickerBottomSheetDialogFragment
import com.mitavik.parking.ui.pdp.component.datetimepicker.reservation.ReservationDateTimePickerActivity
import java.util.Calendar
import java.util.TimeZone

class TimePickedListener(private val owner: Any, private val caseIndex: Int) :
    TimePicker.OnTimeChangedListener {
    override fun onTimeChanged(view: TimePicker?, hourOfDay: Int, minute: Int) {
        when (caseIndex) {
            0 -> {
                val viewModel = (owner as ReservationDateTimePickerActivity).viewModel
                val roundDownModifier = viewModel.roundDownModifier
                val calendar = Calendar.getInstance(TimeZone.getDefault())
                // Only HOUR_OF_DAY and MINUTE are set, so seconds and milliseconds from
                // selectedDate stay. For example, 09:15:42 picked as 18:05 becomes 18:05:42 before
                // modify.
                calendar.time = viewModel.selectedDate
                // hourOfDay is always 0–23, even when the picker shows 12-hour time.
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                calendar.set(Calendar.MINUTE, minute)
                val date = roundDownModifier.modify(calendar.time)
                viewModel.onDateTimePicked(viewModel.currentTimeMillisUseCase.getCurrentTimeMillis(), date)
            }
            else -> (owner as DateTimePickerBottomSheetDialogFragment).viewModel.onTimePicked(
                hourOfDay = hourOfDay,
                minute = minute,
                currentTimeMillis = System.currentTimeMillis(),
            )
        }
    }

}
