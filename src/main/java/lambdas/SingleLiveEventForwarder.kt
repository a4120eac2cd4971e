/*
 * Forwards an event into a SingleLiveEvent. Id 0 expects a ParkingRemindersEvent and any other id
 * a ParkingSingleIntervalRemindersEvent; a value of the wrong type fails the cast with
 * ClassCastException.
 */
package lambdas

import com.mitavik.account.ui.reminders.parking.ParkingRemindersEvent
import com.mitavik.account.ui.reminders.parking.ParkingSingleIntervalRemindersEvent
import com.mitavik.core.presentation.SingleLiveEvent

class SingleLiveEventForwarder(val liveData: SingleLiveEvent<Any>,
    val id: Int,
) : Function1<Any, Unit> {

    override fun invoke(it: Any) {
        when (id) {
            0 -> liveData.value = (it as ParkingRemindersEvent)
            else -> liveData.value = (it as ParkingSingleIntervalRemindersEvent)
        }
    }
}
