/*
 * Handles clicks on the reservation result screen by kind: kind 0 only records an analytics event,
 * and any other kind posts Back to the view model's result event.
 */
package app.reservation.result

import android.view.View
import com.mitavik.parking.ui.booking.reservation.parking.result.ReservationParkingResultActivity
import com.mitavik.parking.ui.booking.reservation.parking.result.ReservationParkingResultEvent

class ResultClickListener(val activity: ReservationParkingResultActivity, val kind: Int) : Function1<View, Any> {
    override fun invoke(view: View): Any {
        val activity = this.activity
        if (kind == 0) {
            activity.reservationViewModel.analyticsManager.trackEvent("ReservationResultChangeSearch")
        } else {
            activity.reservationViewModel.resultEvent.value = ReservationParkingResultEvent.Back
        }
        // Returns Unit to fit the Function1<View, Any> signature; callers get no value from a
        // click.
        return Unit
    }
}
