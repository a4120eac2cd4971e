/*
 * Keeps a selected interval and its label in step with a slider whose values index into a list of
 * intervals.
 */
package reminders2

import com.google.android.material.slider.Slider
import com.mitavik.account.ui.reminders.parking.adapters.ParkingSingleIntervalAdapter
import com.mitavik.account.ui.reminders.parking.adapters.ParkingSingleIntervalAdapter.OptionViewHolder
import com.mitavik.core.presentation.customview.dialog.reminders.ReminderIntervalPickerItemUi
import com.mitavik.core.presentation.extensions.getItemContext
import kotlin.jvm.internal.Ref

public class SliderValueChangeListener(
    private val selectedInterval: Ref.ObjectRef<ReminderIntervalPickerItemUi>,
    private val intervalList: ArrayList<ReminderIntervalPickerItemUi>,
    private val viewHolder: OptionViewHolder,
) : Slider.OnChangeListener {

    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        // The value is truncated to an index; for example, 2.0 and 2.7 both give 2. An index
        // outside intervalList throws.
        val index = value.toInt()
        // Writing into the reference cell lets every other holder of it see the latest choice.
        selectedInterval.element = intervalList[index]
        // The label is refreshed on every change, whether fromUser or set in code.
        viewHolder.binding.reminderIntervalValue.text =
            ParkingSingleIntervalAdapter.formatIntervalLabel(selectedInterval.element, viewHolder.getItemContext())
    }
}
