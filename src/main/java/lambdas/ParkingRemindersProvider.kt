/*
 * Supplies values for the parking reminders screen by id. Id 0 returns the activity's
 * viewModelFactory, and any other id builds a new ParkingRemindersAdapter around
 * `ParkingRemindersActivity$adapter$2$1` made from the activity.
 */
package lambdas

import com.mitavik.account.ui.reminders.parking.ParkingRemindersActivity
import com.mitavik.account.ui.reminders.parking.`ParkingRemindersActivity$adapter$2$1`
import com.mitavik.account.ui.reminders.parking.adapters.ParkingRemindersAdapter

class ParkingRemindersProvider(val activity: ParkingRemindersActivity,
    val id: Int,
) : Function0<Any> {

    override fun invoke(): Any = when (id) {
        0 -> activity.viewModelFactory
        else -> ParkingRemindersAdapter(
            `ParkingRemindersActivity$adapter$2$1`(activity)
        )
    }
}
