/*
 * Handles two result-list actions. Case 0 ignores its argument and switches the selected view to
 * the map. Every other index needs a zone signage String, or the cast throws.
 */
package reservationresult

import com.mitavik.parking.ui.booking.reservation.parking.result.ReservationParkingSelectedView
import com.mitavik.parking.ui.booking.reservation.parking.result.list.ReservationParkingResultListFragment

class ReservationResultClickHandler(private val fragment: ReservationParkingResultListFragment, private val caseIndex: Int) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                fragment.viewModel.selectedView.setValue(ReservationParkingSelectedView.Map)
            }
            else -> fragment.viewModel.showZoneDetails(p1 as String)
        }
    }
}
