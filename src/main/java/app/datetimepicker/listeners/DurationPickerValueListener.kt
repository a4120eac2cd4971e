/*
 * Forwards a duration number-picker change to the view model of one of two bottom-sheet fragments,
 * converting the picked index into minutes.
 */
package app.datetimepicker.listeners

import android.widget.NumberPicker
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimePickerBottomSheetDialogFragment
import com.mitavik.core.presentation.fragments.datetimepicker.EndTimePickerBottomSheetDialogFragment
import com.mitavik.core.presentation.models.datetimepicker.DurationSelectionUiModel

internal class DurationPickerValueListener(
    private val fragment: BottomSheetDialogFragment,
    private val durationSelection: DurationSelectionUiModel,
    private val mode: Int,
) : NumberPicker.OnValueChangeListener {
    override fun onValueChange(
        picker: NumberPicker?,
        oldVal: Int,
        newVal: Int,
    ) {
        // newVal indexes durationsInMinutes, so the picker range must stay within that list; value
        // 2 selects the third entry, which is sent along with the current wall-clock time.
        when (mode) {
            // Mode 0 expects the date-time sheet and any other mode the end-time sheet; passing
            // the other kind of fragment throws ClassCastException.
            0 -> {
                (fragment as DateTimePickerBottomSheetDialogFragment).viewModel.updateDuration(
                    System.currentTimeMillis(),
                    durationSelection.durationsInMinutes[newVal].toLong(),
                )
                return
            }
            else -> {
                (fragment as EndTimePickerBottomSheetDialogFragment).viewModel.updateDuration(
                    System.currentTimeMillis(),
                    durationSelection.durationsInMinutes[newVal].toLong(),
                )
                return
            }
        }
    }
}
