/*
 * Bridges DatePicker date changes to one of three view models, chosen by caseIndex, which is fixed
 * at construction. Case 0 merges the picked day into the reservation activity's selected date and
 * keeps its time of day. It then passes the result through roundDownModifier and reports it. Case
 * 1 and every other index send the raw year, month and day, with System.currentTimeMillis, to a
 * bottom-sheet fragment's view model. owner must match the case, or the cast throws
 * ClassCastException.
 */
package app.ui.widget

import android.widget.DatePicker
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimePickerBottomSheetDialogFragment
import com.mitavik.core.presentation.fragments.datetimepicker.EndTimePickerBottomSheetDialogFragment
import com.mitavik.parking.ui.pdp.component.datetimepicker.reservation.ReservationDateTimePickerActivity
import java.util.Calendar
import java.util.TimeZone

class DatePickedListener(private val owner: Any, private val caseIndex: Int) :
    DatePicker.OnDateChangedListener {
    override fun onDateChanged(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        when (caseIndex) {
            0 -> {
                val viewModel = (owner as ReservationDateTimePickerActivity).viewModel
                val roundDownModifier = viewModel.roundDownModifier
                val calendar = Calendar.getInstance(TimeZone.getDefault())
                // Starting from selectedDate keeps its hour, minute and seconds, because only the
                // date fields are replaced below. For example, 14:30 on 3 May with 10 June picked
                // becomes 14:30 on 10 June before modify.
                calendar.time = viewModel.selectedDate
                // Calendar resolves set fields lazily, so a date such as 31 January moved to
                // February is only worked out once all three fields are set.
                calendar.set(Calendar.YEAR, year)
                // month is DatePicker's zero-based month, which matches Calendar.MONTH (0 is
                // January).
                calendar.set(Calendar.MONTH, month)
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                val date = roundDownModifier.modify(calendar.time)
                // This case takes the time from the view model's clock use case, while the other
                // cases use System.currentTimeMillis.
                viewModel.onDateTimePicked(viewModel.currentTimeMillisUseCase.getCurrentTimeMillis(), date)
            }
            1 -> (owner as DateTimePickerBottomSheetDialogFragment).viewModel.onDatePicked(
                currentTimeMillis = System.currentTimeMillis(),
                year = year,
                month = month,
                dayOfMonth = dayOfMonth,
            )
            else -> (owner as EndTimePickerBottomSheetDialogFragment).viewModel.onDatePicked(
                currentTimeMillis = System.currentTimeMillis(),
                year = year,
                month = month,
                dayOfMonth = dayOfMonth,
            )
        }
    }

}
