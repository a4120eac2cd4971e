/*
 * Holds the confirmation screen's View click handlers, chosen by type, and each one reads or acts
 * on the activity's view model. Types 0 and 1 both call close(). Type 2 records a
 * "ReservationManage" analytics event and then emits ManageBooking. Type 3 emits
 * NavigateToDirection, and every other type emits AddBookingToCalendar. The emitted values are the
 * BookingConfirmationEvent kinds that BookingConfirmationObserver type 0 handles.
 */
package app.ui.calendar

import android.view.View
import com.mitavik.core.utils.analytics.EventProperty
import com.mitavik.parking.ui.booking.confirmation.BookingConfirmationActivity
import com.mitavik.parking.ui.booking.confirmation.BookingConfirmationEvent

/**
 * Click handlers of the booking confirmation screen, selected by [type].
 */
class BookingConfirmationViewAction(
    val activity: BookingConfirmationActivity,
    val type: Int
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        when (type) {
            0 -> {
                BookingConfirmationActivity.NO_REQUEST_CODE
                activity.viewModel.close()
            }

            1 -> {
                BookingConfirmationActivity.NO_REQUEST_CODE
                activity.viewModel.close()
            }

            2 -> {
                BookingConfirmationActivity.NO_REQUEST_CODE
                val model = activity.viewModel
                val parkingActionId = model.booking.parkingActionId
                val bookingId = model.booking.id
                // The analytics event is tracked before the navigation event is emitted, with the
                // booking's parking action id and booking id as properties.
                model.analyticsManager.trackEvent(
                    "ReservationManage",
                    EventProperty("ParkingActionId", parkingActionId),
                    EventProperty("BookingId", bookingId)
                )
                // setValue delivers at once to active observers and must run on the main thread,
                // where click handlers run.
                model.events.setValue(BookingConfirmationEvent.ManageBooking(model.booking.id))
            }

            3 -> {
                BookingConfirmationActivity.NO_REQUEST_CODE
                val model = activity.viewModel
                // The destination is the booking zone's coordinates, not a location chosen by the
                // user.
                model.events.setValue(BookingConfirmationEvent.NavigateToDirection(model.booking.zone.coordinates))
            }

            else -> {
                BookingConfirmationActivity.NO_REQUEST_CODE
                // Only a confirmation dialog is requested here. The calendar is changed only after
                // the user confirms it.
                activity.viewModel.events.setValue(BookingConfirmationEvent.AddBookingToCalendar)
            }
        }
    }
}
