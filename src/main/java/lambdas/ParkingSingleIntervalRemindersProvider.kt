/*
 * Supplies values for the single-interval parking reminders screen by id. Id 0 returns the
 * activity's viewModelFactory, and any other id creates a new ParkingSingleIntervalAdapter whose
 * callback, `ParkingSingleIntervalRemindersActivity$adapter$2$1`, is built from the activity.
 */
package lambdas

import com.mitavik.account.ui.reminders.parking.ParkingSingleIntervalRemindersActivity
import com.mitavik.account.ui.reminders.parking.`ParkingSingleIntervalRemindersActivity$adapter$2$1`
import com.mitavik.account.ui.reminders.parking.adapters.ParkingSingleIntervalAdapter

class ParkingSingleIntervalRemindersProvider(
    val activity: ParkingSingleIntervalRemindersActivity,
    val id: Int,
) : Function0<Any> {

    override fun invoke(): Any = when (id) {
        0 -> activity.viewModelFactory
        else -> ParkingSingleIntervalAdapter(`ParkingSingleIntervalRemindersActivity$adapter$2$1`(activity))
    }
}
