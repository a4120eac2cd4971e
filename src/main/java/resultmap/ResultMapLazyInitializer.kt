/*
 * Supplies the fragment's lazily built values by kind: 0 gives the view model factory, 1 the map
 * fragment found in the child fragment manager, 2 a progress overlay over the loader view, and any
 * other kind the zone list adapter.
 */
package resultmap

import com.google.android.gms.maps.SupportMapFragment
import com.mitavik.core.presentation.customview.ProgressOverlayHelper
import com.mitavik.parking.R
import com.mitavik.parking.ui.booking.reservation.parking.result.map.ReservationParkingResultMapFragment
import com.mitavik.parking.ui.booking.reservation.parking.result.map.adapter.ReservationParkingMapAdapter

// Lazy initializers of the fragment; kind selects which value is produced.
class ResultMapLazyInitializer(
    val fragment: ReservationParkingResultMapFragment,
    val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> fragment.viewModelFactory
            1 -> fragment.childFragmentManager.findFragmentById(R.id.reservation_parking_result_map) as SupportMapFragment
            2 -> {
                // The binding must exist when this value is first read, or the non-null assertion
                // throws.
                val inner = fragment.binding!!.reservationParkingResultLoader
                ProgressOverlayHelper(inner.root)
            }
            else -> ReservationParkingMapAdapter(MapClickHandler(fragment, 2))
        }
    }
}
