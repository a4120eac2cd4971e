/*
 * Reacts to preview map data and close events for the booking preview screen. For each new UI
 * model it renders two labelled marker icons, for the airport and the zone, and builds bounds that
 * span both points. It then hands the markers and bounds to a map-ready callback, which draws them
 * once the map is available. A close event finishes the activity.
 */
package booking.previewmap

import com.mitavik.parking.ui.booking.previewmap.BookingPreviewMapActivity
import com.mitavik.parking.ui.booking.previewmap.BookingPreviewMapEvent
import androidx.lifecycle.Observer
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.mitavik.parking.R
import com.mitavik.parking.ui.model.booking.previewmap.BookingPreviewMapUiModel
import com.mitavik.parking.ui.parkingmap.MarkerMapView

class BookingPreviewMapObserver(private val activity: BookingPreviewMapActivity) :
    Observer<BookingPreviewMapUiModel> {
    override fun onChanged(uiModel: BookingPreviewMapUiModel) {
        // Marker icons are rasterised from a MarkerMapView built against the map container, so the
        // activity's binding must already be set when this observer fires. Both markers are drawn
        // in their selected state.
        val airportMarkerOptions = MarkerOptions()
            .position(LatLng(uiModel.airportLatitude, uiModel.airportLongitude))
            .icon(
                BitmapDescriptorFactory.fromBitmap(
                    MarkerMapView(
                        activity.binding.bookingPreviewMapContainer,
                        uiModel.airportName,
                        R.drawable.ic_map_airport,
                        isSelected = true
                    ).toBitmap()
                )
            )

        val zoneMarkerOptions = MarkerOptions()
            .position(LatLng(uiModel.zoneLatitude, uiModel.zoneLongitude))
            .icon(
                BitmapDescriptorFactory.fromBitmap(
                    MarkerMapView(
                        activity.binding.bookingPreviewMapContainer,
                        uiModel.zoneName,
                        R.drawable.ic_garage_map_blue_selected,
                        isSelected = true
                    ).toBitmap()
                )
            )

        // compute bounds to frame both markers
        val bounds = LatLngBounds.builder()
            .include(airportMarkerOptions.position)
            .include(zoneMarkerOptions.position)
            .build()

        val mapFragment = activity.mapFragment
        // If the fragment lookup returns null, nothing is drawn for this update. Otherwise
        // getMapAsync delivers the map to a newly built callback, and every UI model update
        // creates its own callback.
        mapFragment?.getMapAsync(
            BookingPreviewMapReadyCallback(
                activity = activity,
                bounds = bounds,
                startMarker = airportMarkerOptions,
                endMarker = zoneMarkerOptions
            )
        )
    }
}

class BookingPreviewMapEventObserver(private val activity: BookingPreviewMapActivity) :
    Observer<BookingPreviewMapEvent> {
    override fun onChanged(event: BookingPreviewMapEvent) {
        // Close is the only event branch handled here, and it ends the screen by finishing the
        // activity.
        when (event) {
            is BookingPreviewMapEvent.Close -> {
                activity.finish()
            }
        }
    }
}
