/*
 * Supplies actions and values for the result screen by kind: 0 and any unlisted kind post
 * ModifyLeaveDate or ModifyEnterDate, built from the view model's current start and end, 1 reloads
 * zones, and 2 and 3 both return the activity's view-model factory.
 */
package app.reservation.result

import com.mitavik.parking.ui.booking.reservation.parking.result.ReservationParkingResultActivity
import com.mitavik.parking.ui.booking.reservation.parking.result.ReservationParkingResultEvent

class ResultSupplier(val activity: ReservationParkingResultActivity, val kind: Int): () -> Any? {
    override fun invoke(): Any? {
        val activity = this.activity
        when(kind) {
            0 -> {
                activity.reservationViewModel.resultEvent.value = ReservationParkingResultEvent.ModifyLeaveDate(activity.reservationViewModel.start,activity.reservationViewModel.end)
            }
            1 -> {
                activity.reservationViewModel.loadZones(true)
            }
            2 -> {
                return activity.viewModelFactory
            }
            3 -> {
                return activity.viewModelFactory
            }
            else -> {
                activity.reservationViewModel.resultEvent.value = ReservationParkingResultEvent.ModifyEnterDate(activity.reservationViewModel.start,activity.reservationViewModel.end)
            }
        }
        // Action kinds return Unit rather than a value.
        return Unit
    }
}
