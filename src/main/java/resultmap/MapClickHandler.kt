/*
 * Turns clicks into view model calls: kind 0 switches the selected view to the list, kind 1 loads
 * more zones, and any other kind treats the value as a zone identifier and shows its details.
 */
package resultmap

import android.view.View
import com.mitavik.parking.ui.booking.reservation.parking.result.ReservationParkingSelectedView
import com.mitavik.parking.ui.booking.reservation.parking.result.map.ReservationParkingResultMapFragment

// Click callbacks of the fragment; kind selects which action is taken.
class MapClickHandler(
    val fragment: ReservationParkingResultMapFragment,
    val kind: Int,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                val view = value as View
                fragment.viewModel.selectedView.value = ReservationParkingSelectedView.List
            }
            1 -> {
                val view = value as View
                fragment.viewModel.loadMoreZones()
            }
            else -> {
                // Adapter clicks come here, because the lazy initializer builds them with kind 2.
                // A value that is not a String throws ClassCastException.
                val item = value as String
                fragment.viewModel.showZoneDetails(item)
            }
        }
    }
}
