/*
 * Forwards Google Maps camera, long-click and marker events to the fragment's map listener as
 * center coordinates, zoom levels, reason flags and marker keys. Each camera callback reads the
 * center from the fragment and uses zoom 0 when no map is set.
 */
package app.parkingmap.google

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.mitavik.core.domain.models.location.Coordinate
import com.mitavik.parking.ui.parkingmap.google.GoogleMapsFragment

class GoogleMapsInteractionListener(
  val fragment: GoogleMapsFragment,
) : GoogleMap.OnMarkerClickListener,
  GoogleMap.OnCameraMoveStartedListener,
  GoogleMap.OnCameraMoveListener,
  GoogleMap.OnMapLongClickListener {
  override fun onCameraMove() {
    val mapListener = fragment.mapListener
    val centerCoordinate = fragment.getCenterCoordinate()
    val zoomLevel = fragment.googleMap?.cameraPosition?.zoom ?: 0f
    mapListener.onCameraMove(centerCoordinate, zoomLevel)
  }

  override fun onCameraMoveStarted(reason: Int) {
    val mapListener = fragment.mapListener
    val centerCoordinate = fragment.getCenterCoordinate()
    // A gesture sets isGesture and an API animation sets isApi, while any other reason leaves both
    // false.
    val isGesture = reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE
    val isApi = reason == GoogleMap.OnCameraMoveStartedListener.REASON_API_ANIMATION
    val zoomLevel = fragment.googleMap?.cameraPosition?.zoom ?: 0f
    mapListener.onCameraMoveStarted(centerCoordinate, isGesture, isApi, zoomLevel)
  }

  override fun onMapLongClick(latLng: LatLng) {
    val mapListener = fragment.mapListener
    mapListener.onMapLongClick(Coordinate(latLng.latitude, latLng.longitude))
  }

  override fun onMarkerClick(marker: Marker): Boolean {
    val markers = fragment.markers
    // The clicked marker's position in the map values picks the matching key.
    val markerIndex = markers.values.indexOf(marker)
    if (markerIndex >= 0) {
      val mapListener = fragment.mapListener
      mapListener.onMarkerClick(markerIndex, markers.keys.elementAt(markerIndex))
    }
    // Returning true consumes every click, including unknown markers, so the map's default marker
    // behavior never runs.
    return true
  }
}
