/*
 * Supplies one of two objects, chosen by caseIndex. Case 0 returns the fragment's
 * viewModelFactory. Every other index returns a new zone adapter whose item callback passes the
 * tapped signage to showZoneDetails, the same call ReservationResultClickHandler makes.
 */
package reservationresult

import com.mitavik.parking.ui.booking.reservation.parking.result.list.ReservationParkingResultListFragment
import com.mitavik.parking.ui.booking.reservation.parking.result.list.adapter.ReservationParkingZoneAdapter

class ReservationZoneAdapterProvider(private val fragment: ReservationParkingResultListFragment, private val caseIndex: Int) :
    () -> Any {
    override fun invoke(): Any {
        when(caseIndex) {
            0 -> return fragment.viewModelFactory
            else -> return ReservationParkingZoneAdapter({ signage: String ->
                fragment.viewModel.showZoneDetails(
                    signage
                )
            })
        }
    }
}
