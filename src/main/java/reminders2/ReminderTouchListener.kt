/*
 * Reports a changed reminder time to the view holder's listener when a touch on the view ends.
 */
package reminders2

import android.view.MotionEvent
import android.view.View
import com.mitavik.account.ui.reminders.parking.adapters.ParkingSingleIntervalAdapter.OptionViewHolder
import com.mitavik.account.ui.reminders.parking.models.ParkingSingleIntervalReminderItemsUI.Option
import com.mitavik.account.ui.reminders.parking.models.TimeSelectionInfo
import com.mitavik.core.domain.models.account.Reminder
import com.mitavik.core.presentation.customview.dialog.reminders.ReminderIntervalPickerItemUi
import kotlin.jvm.internal.Ref

public class ReminderTouchListener(
    private val viewHolder: OptionViewHolder,
    private val parkingReminder: Reminder,
    private val parkingReminderOption: Option,
    private val selectedInterval: Ref.ObjectRef<ReminderIntervalPickerItemUi>,
) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // Only ACTION_UP reports, so a drag reports once. selectedInterval is a reference
            // cell, so element is read at release, not when this listener was built. A null
            // timeSelectionInfo gives an empty interval list.
            viewHolder.listener?.onReminderTimeChanged(
                parkingReminder,
                TimeSelectionInfo(
                    parkingReminderOption.timeSelectionInfo?.availableIntervals.orEmpty(),
                    selectedInterval.element,
                ),
            )
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false
    }
}
