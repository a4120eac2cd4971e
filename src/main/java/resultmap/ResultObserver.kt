/*
 * Applies view model updates to the fragment by kind: 0 is a map model, 1 the zone list, 2 the
 * show-more button's visibility, 3 a list position to scroll to, and 4 or any other kind a flag
 * for the map provider. Each value is cast to the type its kind expects, so a value of the wrong
 * type throws ClassCastException.
 */
package resultmap

import androidx.lifecycle.Observer
import com.google.android.gms.maps.SupportMapFragment
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.parking.ui.booking.reservation.parking.result.map.ReservationParkingResultMapFragment
import com.mitavik.parking.ui.booking.reservation.parking.result.map.adapter.ReservationParkingMapAdapter
import com.mitavik.parking.ui.model.booking.reservation.parking.ReservationMapUiModel

// Observers of the view model's live data; kind selects which update is handled.
class ResultObserver(
    val fragment: ReservationParkingResultMapFragment,
    val kind: Int
) : Observer<Any> {

    override fun onChanged(value: Any) {
        when (kind) {
            // Each model starts its own async request for the map. The renderer draws it once the
            // map is ready, which also covers models that arrive before the map has loaded.
            0 -> {
                val model = value as ReservationMapUiModel
                (fragment.mapFragmentLazy.value as SupportMapFragment).getMapAsync(MarkerRenderer(fragment, model))
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val items = value as List<Nothing>
                val adapter = fragment.mapAdapter.value as ReservationParkingMapAdapter
                adapter.submitList(items)
            }
            2 -> {
                val visible = value as Boolean
                val button = fragment.binding.reservationParkingResultShowMoreButton
                button.setVisible(visible)
            }
            3 -> {
                val position = value as Int
                val recycler = fragment.binding.recyclerView
                recycler.smoothScrollToPosition(position)
            }
            4 -> {
                value as Boolean
                val lazy = fragment.mapProvider
                // True only schedules the hide, and false calls hide directly on the provider's
                // value.
                if (value) {
                    lazy.value.scheduleHide()
                } else {
                    lazy.value.hide()
                }
            }
            else -> {
                value as Boolean
                val lazy = fragment.mapProvider
                if (value) {
                    lazy.value.scheduleHide()
                } else {
                    lazy.value.hide()
                }
            }
        }
    }
}
