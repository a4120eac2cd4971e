/*
 * Turns a click into a ReservationEvent posted to the activity's view model, with caseIndex fixed
 * at construction picking the action: 0 asks for the airport reservation, 1 logs the booking count
 * and then opens one booking or the activity overview, and any other index asks for the search
 * screen.
 */
package app.ui.callback

import android.view.View
import com.mitavik.core.utils.analytics.EventProperty
import com.mitavik.parking.ui.bottomnavigationbar.reservations.ReservationActivity
import com.mitavik.parking.ui.bottomnavigationbar.reservations.ReservationEvent

class ReservationClickListener(
  val activity: ReservationActivity,
  val caseIndex: Int
) : (View) -> Any? {

  override fun invoke(view: View): Any? =
    when (caseIndex) {
        0 -> {
            activity.viewModel.events.value = ReservationEvent.ShowAirportReservation
            // Unit is returned so every branch yields a value for the Any? result type.
            Unit
        }
        1 -> {
            val model = activity.viewModel
            val count = model.bookingCount
            model.analyticsManager.trackEvent("ReservationMyReservations", EventProperty("Count", count))
            val bookingId = model.firstBookingId
            // A single known booking opens directly, otherwise the activity overview is shown
            if (bookingId != null) {
                model.events.value = ReservationEvent.ShowBooking(bookingId)
            } else {
                model.events.value = ReservationEvent.ShowActivity
            }
            Unit
        }
        else -> {
            activity.viewModel.events.value = ReservationEvent.ShowSearch
            Unit
        }
    }
}
