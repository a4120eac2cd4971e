/*
 * Prepares the map once it is ready: it applies the raw style resource, turns off the map toolbar
 * and creates the marker collection that the marker renderer draws into. It stores that collection
 * on the fragment before asking the view model for a Move update, so the first render already has
 * a collection to add markers to.
 */
package resultmap

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.collections.MarkerManager
import app.pdp.callbacks2.CallbackDispatcher
import com.mitavik.parking.R
import com.mitavik.parking.ui.booking.reservation.parking.result.map.ReservationParkingResultMapFragment
import com.mitavik.parking.ui.model.booking.reservation.parking.ReservationMapUpdate

class MapReadyCallback(
    val fragment: ReservationParkingResultMapFragment,
) : OnMapReadyCallback {
    override fun onMapReady(googleMap: GoogleMap) {
        googleMap.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(
                fragment.requireContext(),
                R.raw.google_map_style,
            ),
        )
        googleMap.uiSettings.isMapToolbarEnabled = false
        val manager = MarkerManager(googleMap)
        fragment.markerCollection = manager.newCollection()
        fragment.markerCollection?.setOnMarkerClickListener(CallbackDispatcher(fragment, 1))
        fragment.viewModel.updateMap(ReservationMapUpdate.Move)
    }
}
