/*
 * Handles callbacks for the single-interval parking reminders screen, with the id choosing the
 * action: 0 goes back, 1 passes an event to handleEvent, and any other id shows a new item list.
 */
package lambdas

import com.mitavik.account.ui.reminders.parking.ParkingSingleIntervalRemindersActivity
import com.mitavik.account.ui.reminders.parking.ParkingSingleIntervalRemindersEvent
import com.mitavik.account.ui.reminders.parking.models.ParkingReminderItemUi

class ParkingSingleIntervalRemindersActivityHandler(
    val activity: ParkingSingleIntervalRemindersActivity,
    val id: Int,
) : Function1<Any?, Unit> {

    override fun invoke(it: Any?): Unit = when (id) {
        0 -> activity.onBackPressed()
        1 -> ParkingSingleIntervalRemindersActivity.handleEvent(activity, it as ParkingSingleIntervalRemindersEvent)
        else -> {
            // Unlike the multi-interval handler, this does not collapse options, so expanded items
            // keep their state. The list is shown as given, and the whole adapter is refreshed.
            val list = it as List<ParkingReminderItemUi>
            activity.binding.viewFlipper.displayedChild = 0
            activity.progressOverlayHelper.hide()
            val adapter = activity.adapter
            adapter.items = list
            adapter.notifyDataSetChanged()
        }
    }
}
