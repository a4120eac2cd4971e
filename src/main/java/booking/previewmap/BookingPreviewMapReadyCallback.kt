/*
 * Sets up the preview map once Google Maps delivers it. It applies the raw-resource map style,
 * places the camera at the centre of the markers' bounds and adds both markers. It then installs
 * an idle listener that later fits the camera to those bounds.
 */
package booking.previewmap

import com.mitavik.parking.ui.booking.previewmap.BookingPreviewMapActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.mitavik.parking.R

class BookingPreviewMapReadyCallback(
    private val activity: BookingPreviewMapActivity,
    private val bounds: LatLngBounds,
    private val startMarker: MarkerOptions,
    private val endMarker: MarkerOptions
) : OnMapReadyCallback {
    override fun onMapReady(googleMap: GoogleMap) {
        with(googleMap) {
            setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    activity,
                    R.raw.google_map_style
                )
            )

            // A fixed zoom of 10 at the bounds' centre gives an immediate starting view without
            // needing the map's measured size. The exact fit waits for the first camera idle.
            moveCamera(
                CameraUpdateFactory.newLatLngZoom(bounds.center, 10f)
            )

            addMarker(startMarker)
            addMarker(endMarker)

            // The listener receives the same map and bounds, so its later fit matches the markers
            // added just above.
            setOnCameraIdleListener(
                CameraBoundsIdleListener(
                    map = googleMap,
                    bounds = bounds,
                    activity = activity
                )
            )
        }
    }
}
