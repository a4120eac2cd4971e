/*
 * Acts once, on the first camera idle. It unregisters itself, then animates the camera to fit the
 * marker bounds inside a box sized from the container's measured dimensions.
 */
package booking.previewmap

import com.mitavik.parking.ui.booking.previewmap.BookingPreviewMapActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLngBounds

class CameraBoundsIdleListener(
    private val map: GoogleMap,
    private val bounds: LatLngBounds,
    private val activity: BookingPreviewMapActivity
) : GoogleMap.OnCameraIdleListener {
    override fun onCameraIdle() {
        // Remove the listener to prevent multiple position calls
        map.setOnCameraIdleListener(null)

        val maxWidth = activity.binding.bookingPreviewMapContainer.width
        // The fit uses the full container width but only 30% of its height; for example, a
        // 1080x2000 container gives a 1080x600 box. The padding of 0 lets markers sit right at
        // that box's edges.
        val maxHeight = (activity.binding.bookingPreviewMapContainer.height * 0.3).toInt()
        map.animateCamera(
            CameraUpdateFactory.newLatLngBounds(bounds, maxWidth, maxHeight, 0)
        )
    }
}
