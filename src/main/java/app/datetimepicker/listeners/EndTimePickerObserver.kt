/*
 * Applies the end-time sheet's view-model output to its layout: mode 0 receives view states and
 * any other mode receives one-off events, so each instance must be registered on the matching
 * stream or its cast throws. States toggle the date picker, the submit button, the tabs and which
 * of the duration or date-time panels is shown. Events push new values into the pickers, reset
 * them to a given date and time, or dismiss the sheet, showing an error toast first when needed.
 */
package app.datetimepicker.listeners

import android.text.format.DateFormat
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.mitavik.core.domain.models.general.preferences.DateTimePickerMode
import com.mitavik.core.error.getErrorMessage
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimePickerEvent
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimePickerViewState
import com.mitavik.core.presentation.fragments.datetimepicker.EndTimePickerBottomSheetDialogFragment
import com.mitavik.core.utils.datetimepicker.setHourCompat
import com.mitavik.core.utils.datetimepicker.setMinuteCompat

class EndTimePickerObserver(
    private val fragment: EndTimePickerBottomSheetDialogFragment,
    private val mode: Int,
) : Observer<Any> {
    override fun onChanged(value: Any) {
        when (mode) {
            0 -> {
                val state = value as DateTimePickerViewState
                fragment.getBinding().dateTimePicker.datePicker.visibility =
                    if (state.showDatePicker) View.VISIBLE else View.GONE
                fragment.getBinding().submitButton.isEnabled = state.enableSubmission
                // For each of the two modes, the matching tab is selected and only that mode's
                // panel is made visible.
                when (state.currentMode) {
                    DateTimePickerMode.Duration -> {
                        // selectTab is called only when the tab is not already selected, so a
                        // repeated state does not select it again.
                        if (fragment.getBinding().tabLayout.selectedTabPosition != 0) {
                            val binding = fragment.getBinding()
                            val tab = fragment.getBinding().tabLayout.getTabAt(0)
                            binding.tabLayout.selectTab(tab)
                        }
                        fragment.getBinding().durationPicker.root.visibility = View.VISIBLE
                        fragment.getBinding().dateTimePicker.root.visibility = View.GONE
                    }
                    DateTimePickerMode.DateTime -> {
                        if (fragment.getBinding().tabLayout.selectedTabPosition != 1) {
                            val binding = fragment.getBinding()
                            val tab = fragment.getBinding().tabLayout.getTabAt(1)
                            binding.tabLayout.selectTab(tab)
                        }
                        fragment.getBinding().durationPicker.root.visibility = View.GONE
                        fragment.getBinding().dateTimePicker.root.visibility = View.VISIBLE
                    }
                }
                // Tabs are only shown when both modes are available
                fragment.getBinding().tabLayout.visibility =
                    if (state.availableModes.containsAll(
                            listOf(DateTimePickerMode.Duration, DateTimePickerMode.DateTime),
                        )
                    ) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                return
            }
            else -> {
                // Events are matched by subtype; any subtype not listed falls through to the empty
                // branch and is ignored.
                when (val event = value as DateTimePickerEvent) {
                    is DateTimePickerEvent.InitPickers -> {
                        // The duration part of InitPickers is optional and skipped when null,
                        // while the date-time part is always applied.
                        val durationPicker = event.updateDurationPicker
                        if (durationPicker != null) {
                            fragment.updateDurationPicker(durationPicker.durationSelectionUiModel)
                        }
                        val dateTimePickers = event.updateDateTimePickers
                        fragment.updateDateTimePickers(
                            dateTimePickers.year,
                            dateTimePickers.month,
                            dateTimePickers.day,
                            dateTimePickers.hour,
                            dateTimePickers.minute,
                        )
                    }
                    is DateTimePickerEvent.UpdateDurationPicker -> {
                        fragment.updateDurationPicker(event.durationSelectionUiModel)
                    }
                    is DateTimePickerEvent.UpdateDateTimePickers -> {
                        fragment.updateDateTimePickers(
                            event.year,
                            event.month,
                            event.day,
                            event.hour,
                            event.minute,
                        )
                    }
                    is DateTimePickerEvent.DateTimePicked -> {
                        // Once a value is picked the sheet closes; the picked result itself is not
                        // read here.
                        fragment.dismiss()
                    }
                    is DateTimePickerEvent.DurationPicked -> {
                        fragment.dismiss()
                    }
                    is DateTimePickerEvent.ErrorOccurred -> {
                        val error = event.error
                        // Context and activity are fetched before dismiss because requireContext
                        // and requireActivity throw once the fragment is no longer attached.
                        val context = fragment.requireContext()
                        val activity = fragment.requireActivity()
                        Toast.makeText(context, getErrorMessage(activity, error, false), Toast.LENGTH_SHORT).show()
                        fragment.dismiss()
                    }
                    is DateTimePickerEvent.Cancelled -> {
                        fragment.dismiss()
                    }
                    is DateTimePickerEvent.ResetToDefault -> {
                        // The event month is passed straight through, so it must be zero-based as
                        // DatePicker.updateDate expects; EndTimePickerClickListener supplies it
                        // from Calendar in that form.
                        fragment.getBinding().dateTimePicker.datePicker.updateDate(event.year, event.month, event.day)
                        // The 24-hour display follows the device setting at the moment of the
                        // reset.
                        fragment.getBinding().dateTimePicker.timePicker.setIs24HourView(
                            DateFormat.is24HourFormat(fragment.context),
                        )
                        // Hour and minute are set before the listener is attached, so these two
                        // changes reach whatever listener was attached earlier rather than the new
                        // one.
                        setHourCompat(fragment.getBinding().dateTimePicker.timePicker, event.hour)
                        setMinuteCompat(fragment.getBinding().dateTimePicker.timePicker, event.minute)
                        // From here on, user time changes are reported through mode 1 of
                        // EndTimePickerTimeListener.
                        fragment.getBinding().dateTimePicker.timePicker.setOnTimeChangedListener(
                            EndTimePickerTimeListener(fragment, 1),
                        )
                    }
                    else -> {}
                }
                return
            }
        }
    }
}
