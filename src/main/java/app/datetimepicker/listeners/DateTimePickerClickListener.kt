/*
 * Routes a click on a date-time picker sheet button to the sheet's view model, choosing the action
 * by the mode fixed at construction.
 */
package app.datetimepicker.listeners

import android.view.View
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimePickerBottomSheetDialogFragment

internal class DateTimePickerClickListener(
    private val fragment: DateTimePickerBottomSheetDialogFragment,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            // Mode 0 cancels; every other mode value submits.
            0 -> {
                fragment.viewModel.cancel()
                return
            }
            else -> {
                fragment.viewModel.submit()
                return
            }
        }
    }
}
