/*
 * Reports time-picker changes on the end-time sheet to its view model as the new hour and minute
 * plus the current wall-clock time.
 */
package app.datetimepicker.listeners

import android.widget.TimePicker
import com.mitavik.core.presentation.fragments.datetimepicker.EndTimePickerBottomSheetDialogFragment

internal class EndTimePickerTimeListener(
    private val fragment: EndTimePickerBottomSheetDialogFragment,
    private val mode: Int,
) : TimePicker.OnTimeChangedListener {
    override fun onTimeChanged(
        view: TimePicker?,
        hourOfDay: Int,
        minute: Int,
    ) {
        // Both mode branches make the same call, so the mode value does not change the result;
        // hourOfDay is in the 0 to 23 range whatever the display format.
        when (mode) {
            0 -> {
                fragment.viewModel.onTimePicked(
                    hourOfDay,
                    minute,
                    System.currentTimeMillis(),
                )
                return
            }
            else -> {
                fragment.viewModel.onTimePicked(
                    hourOfDay,
                    minute,
                    System.currentTimeMillis(),
                )
                return
            }
        }
    }
}
