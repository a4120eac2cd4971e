/*
 * Handles clicks on the end-time sheet: mode 0 cancels, mode 1 submits, and any other mode resets
 * the pickers to the view model's current maximum time.
 */
package app.datetimepicker.listeners

import android.view.View
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimePickerEvent
import com.mitavik.core.presentation.fragments.datetimepicker.EndTimePickerBottomSheetDialogFragment
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class EndTimePickerClickListener(
    private val fragment: EndTimePickerBottomSheetDialogFragment,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                fragment.viewModel.cancel()
                return
            }
            1 -> {
                fragment.viewModel.submit()
                return
            }
            else -> {
                val viewModel = fragment.viewModel
                // Nothing happens when no maximum time is set yet.
                val date = viewModel.distinctMaxTime.value as Date?
                if (date != null) {
                    // Splits the date in the device's default time zone; the indices read are
                    // Calendar's day-of-month, zero-based month, year, hour-of-day and minute
                    // fields, posted as a ResetToDefault event that the observer applies to the
                    // pickers.
                    val calendar =
                        Calendar.getInstance(
                            TimeZone.getDefault(),
                        )
                    calendar.time = date
                    viewModel.events.setValue(
                        DateTimePickerEvent.ResetToDefault(
                            calendar[5],
                            calendar[2],
                            calendar[1],
                            calendar[11],
                            calendar[12],
                        ),
                    )
                    return
                }
                return
            }
        }
    }
}
