package app.activity.callbacks

import com.mitavik.activity.ui.bottomnavigationbar.ActivityActivity
import com.mitavik.core.presentation.extensions.setVisible

/**
 * Shows the transactions list ([kind] 0) or the bookings group (any other kind)
 * only when [items] is not empty.
 */
class VisibilityUpdater(
    val activity: ActivityActivity,
    val items: List<Any?>,
    val kind: Int
) : Runnable {

    /**
     * This runs after submitList commits, so items is the list now displayed, and an empty list
     * hides its view.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val list = activity.binding.activityTransactionsList
                list.setVisible(items.isNotEmpty())
            }
            else -> {
                val group = activity.binding.groupBookings
                group.setVisible(items.isNotEmpty())
            }
        }
    }
}
