/*
 * Routes booking-manage UI callbacks to the activity's view model, with the constructor's kind
 * choosing the action: 0 handles an entry request, 1 a human-door click, and any other value a
 * door-selection event. Work that suspends runs through the model's launch.
 */
package com.mitavik.parking.ui.booking.manage

import com.mitavik.parking.ui.pdp.component.humandoor.HumanDoorSelectionEvent
import kotlinx.coroutines.launch
import java.util.Date

class BookingManageActionListener(
    private val activity: BookingManageActivity,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val model = activity.bookingManageViewModel
                val date = Date(model.currentTimeMillisUseCase.getCurrentTimeMillis())
                // Before early entry opens, early access is requested with the same timestamp;
                // otherwise the screen is asked for the user's location.
                if (model.booking.isBeforeEarlyEntry(date)) {
                    model.launch { model.requestEarlyAccess(date) }
                } else {
                    model.events.value = BookingManageEvent.GetUserLocation
                }
            }
            1 -> {
                val model = activity.bookingManageViewModel
                model.launch { model.onHumanDoorClicked() }
            }
            else -> {
                val event = value as HumanDoorSelectionEvent
                if (event is HumanDoorSelectionEvent.HumanDoorSelected) {
                    val model = activity.bookingManageViewModel
                    model.launch { model.onHumanDoorSelected(event.doorId) }
                }
            }
        }
    }
}
