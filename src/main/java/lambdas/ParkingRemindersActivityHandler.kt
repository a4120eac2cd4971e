/*
 * Handles callbacks for the parking reminders screen, with the id choosing the action: 0 goes
 * back, 1 passes an event to handleEvent, and any other id shows a new item list. Before the list
 * replaces all adapter items, off-screen options are collapsed.
 */
package lambdas

import androidx.recyclerview.widget.LinearLayoutManager
import com.mitavik.account.ui.reminders.parking.ParkingRemindersActivity
import com.mitavik.account.ui.reminders.parking.ParkingRemindersEvent
import com.mitavik.account.ui.reminders.parking.models.ParkingReminderItemUi

class ParkingRemindersActivityHandler(val activity: ParkingRemindersActivity,
    val id: Int,
) : Function1<Any?, Unit> {

    override fun invoke(it: Any?): Unit = when (id) {
        0 -> activity.onBackPressed()
        1 -> ParkingRemindersActivity.handleEvent(activity, it as ParkingRemindersEvent)
        else -> {
            val list = it as List<ParkingReminderItemUi>
            activity.binding.viewFlipper.displayedChild = 0
            val manager = activity.binding.recyclerView.layoutManager as LinearLayoutManager
            // These positions are read before the items are replaced. With rows 3 to 7 visible, an
            // Option at index 9 collapses and one at index 5 keeps its state. If no row is
            // visible, both are -1, so every Option collapses.
            val firstVisible = manager.findFirstVisibleItemPosition()
            val lastVisible = manager.findLastVisibleItemPosition()
            // Options outside the visible range are reset before the list is shown again
            list.forEachIndexed { index, ui ->
                if (ui is ParkingReminderItemUi.Option && (firstVisible > index || index > lastVisible)) {
                    ui.expanded = false
                }
            }
            activity.progressOverlayHelper.hide()
            val adapter = activity.adapter
            adapter.items = list
            // This refreshes the whole list, so every row rebinds.
            adapter.notifyDataSetChanged()
        }
    }
}
