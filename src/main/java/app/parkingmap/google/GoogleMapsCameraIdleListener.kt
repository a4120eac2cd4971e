/*
 * When the camera stops, marks the fragment's map as idle and sends the current center and zoom to
 * its map listener, using zoom 0 when no map is attached.
 */
package app.parkingmap.google

import com.google.android.gms.maps.GoogleMap
import com.mitavik.parking.ui.parkingmap.google.GoogleMapsFragment

class GoogleMapsCameraIdleListener(
  val fragment: GoogleMapsFragment,
) : GoogleMap.OnCameraIdleListener {
  override fun onCameraIdle() {
    fragment.isMapIdle = true
    val mapListener = fragment.mapListener
    val centerCoordinate = fragment.getCenterCoordinate()
    val zoomLevel = fragment.googleMap?.cameraPosition?.zoom ?: 0f
    mapListener.onCameraIdle(centerCoordinate, zoomLevel)
  }
}
