/*
 * Dialog button listener that reports the picker item at the NumberPicker's current position.
 */
package reminders

import android.content.DialogInterface
import android.widget.NumberPicker
import com.mitavik.core.presentation.customview.dialog.reminders.ReminderIntervalPickerItemUi

class ReminderPickerClickListener(
    private val pickerItems: List<ReminderIntervalPickerItemUi>,
    private val numberPickerView: NumberPicker,
    private val onItemPicked: (ReminderIntervalPickerItemUi) -> Unit
) : DialogInterface.OnClickListener {
    /**
     * The value of which is ignored. The picker's value must be a valid index into pickerItems.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        onItemPicked(
            pickerItems[numberPickerView.value]
        )
    }
}
