/*
 * Forwards a checked-state change for one reminder option to the view holder's listener. It sends
 * along the reminder, option and time selection captured when it was built.
 */
package reminders2

import com.mitavik.account.ui.reminders.parking.adapters.ParkingSingleIntervalAdapter.OptionViewHolder
import com.mitavik.account.ui.reminders.parking.models.TimeSelectionInfo
import com.mitavik.core.domain.models.account.Reminder
import com.mitavik.core.domain.models.account.ReminderOption

public class ReminderOptionChangeListener(
    private val viewHolder: OptionViewHolder,
    private val reminder: Reminder,
    private val reminderOption: ReminderOption,
    private val timeSelectionInfo: TimeSelectionInfo,
) : (Boolean) -> Unit {

    override fun invoke(isChecked: Boolean) {
        // With no listener on the holder, the change is dropped. The listener is read at call
        // time, so one set later still receives it.
        viewHolder.listener?.onReminderOptionChanged(
            reminder,
            reminderOption,
            timeSelectionInfo,
            isChecked,
        )
    }
}
