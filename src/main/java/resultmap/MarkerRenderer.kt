/*
 * Redraws the whole map from one UI model each time the map is handed to it: old markers are
 * cleared, the point of interest and every zone get markers, and the camera is fitted to all of
 * them. Zone markers are tagged and indexed on the fragment by signage code. While the fragment's
 * marker collection is still null, no markers are added, but the camera update still runs.
 */
package resultmap

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.mitavik.parking.R
import com.mitavik.parking.ui.booking.reservation.parking.result.map.ReservationParkingResultMapFragment
import com.mitavik.parking.ui.model.booking.reservation.parking.ReservationMapUiModel
import com.mitavik.parking.ui.model.booking.reservation.parking.ReservationMapUpdate
import com.mitavik.parking.utils.map.createPriceMarkerView
import com.mitavik.parking.utils.map.markerViewToBitmap

class MarkerRenderer(
    val fragment: ReservationParkingResultMapFragment,
    val model: ReservationMapUiModel
) : OnMapReadyCallback {

    override fun onMapReady(googleMap: GoogleMap) {
        // The collection, point of interest included, is cleared here, so a full redraw starts
        // from the current model alone.
        fragment.markerCollection?.clear()
        // Markers in the fragment's index are also removed from the collection before the index is
        // emptied, so the index and the collection start the redraw together.
        fragment.markers.forEach { (_, marker) ->
            fragment.markerCollection?.remove(marker)
        }
        fragment.markers.clear()
        val boundsBuilder = LatLngBounds.Builder()

        val poi = model.poi
        val poiLatLng = LatLng(poi.latitude, poi.longitude)
        fragment.markerCollection?.addMarker(
            MarkerOptions().position(poiLatLng)
        )
        // The point of interest is included first, so the builder always holds at least one point
        // and build() below cannot fail on an empty zone list. With no zones, the bounds shrink to
        // that single point.
        boundsBuilder.include(poiLatLng)

        model.zones.forEach { zoneModel ->
            val position = LatLng(zoneModel.coordinates.latitude, zoneModel.coordinates.longitude)
            val icon = createMarkerIcon(
                context = fragment.requireContext(),
                price = zoneModel.price,
                selected = zoneModel.selected,
            )
            val markerOptions = MarkerOptions().icon(icon).position(position)

            boundsBuilder.include(position)
            // If a signage code repeats, the later marker replaces the earlier entry in the index,
            // but both markers stay on the map.
            fragment.markerCollection?.addMarker(markerOptions)?.let { marker ->
                    marker.tag = zoneModel.signageCode
                    fragment.markers[zoneModel.signageCode] = marker
                }
        }
        // The 200-pixel padding keeps edge markers away from the map border. None leaves the
        // camera where it is.
        when (model.update) {
            ReservationMapUpdate.None -> Unit
            ReservationMapUpdate.Animate -> googleMap.animateCamera(
                CameraUpdateFactory.newLatLngBounds(
                    boundsBuilder.build(),
                    BOUNDS_PADDING,
                ),
            )
            ReservationMapUpdate.Move -> googleMap.moveCamera(
                CameraUpdateFactory.newLatLngBounds(
                    boundsBuilder.build(),
                    BOUNDS_PADDING,
                ),
            )
        }
    }

    private fun createMarkerIcon(
        context: Context,
        price: String,
        selected: Boolean,
    ): BitmapDescriptor {
        // Selected zones use the shared price marker view and all others inflate the plain price
        // layout. Both are turned into a bitmap icon.
        return if (selected) {
            val priceView = createPriceMarkerView(context, price)
            BitmapDescriptorFactory.fromBitmap(priceView.markerViewToBitmap())
        } else {
            val view = LayoutInflater.from(context).inflate(R.layout.layout_marker_with_price, null, false) as AppCompatTextView
            view.text = price
            BitmapDescriptorFactory.fromBitmap(view.markerViewToBitmap())
        }
    }

    companion object {
        private const val BOUNDS_PADDING = 200
    }
}
