/*
 * Shows the parking map with Google Maps and relays its events to a MapListener. Markers and a
 * camera target given before the map is ready are kept in fields and applied in onMapReady; later
 * calls apply them at once. Each drawn marker is paired with the MapMarker it came from, so clicks
 * and selection changes can be traced back to it. A click reports the marker's index in the last
 * list passed to handleMarkers.
 */
package com.mitavik.parking.ui.parkingmap.google

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.mitavik.core.domain.models.location.Coordinate
import com.mitavik.parking.ui.parkingmap.MapHandler
import com.mitavik.parking.ui.parkingmap.MapListener
import com.mitavik.parking.ui.parkingmap.model.MapMarker
import kotlinx.coroutines.launch

/**
 * The parking map on Google Maps. The listener hears that the map is ready once the screen that
 * shows this view has started; markers are drawn and the camera moved whenever Google Maps hands
 * over its map, which needs the Play services app.
 */
class GoogleMapsFragment : SupportMapFragment(), MapHandler, OnMapReadyCallback {
    var googleMap: GoogleMap? = null
    /**
     * This JVM name stops the property setter from clashing with the setMapListener override,
     * which has the same JVM signature.
     */
    @set:JvmName("setMapListenerOrNull")
    var mapListener: MapListener? = null
    /**
     * The last list given to handleMarkers. onMapReady draws it, and clicks report their index in
     * it.
     */
    private var mapMarkers: List<MapMarker> = emptyList()
    /**
     * The last camera target, reapplied when the map becomes ready.
     */
    private var cameraTarget: Coordinate? = null
    // Matched by identity: a marker's selection flag changes while it is drawn.
    val markers = mutableListOf<Pair<MapMarker, Marker>>()

    override fun setMapListener(mapListener: MapListener) {
        this.mapListener = mapListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getMapAsync(this)
        // Heard once the screen has started, as on a device, so that the screen observes what the
        // ready map sends.
        viewLifecycleOwner.lifecycleScope.launch { requireActivity().withStarted { mapListener?.onMapReady() } }
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        // Returning true consumes the click, so Google Maps skips its default centring and info
        // window.
        map.setOnMarkerClickListener { marker ->
            val index = markers.indexOfFirst { it.second == marker }
            if (index >= 0) {
                // The index is the position in mapMarkers, not in markers. The two can differ
                // because markers skips entries without a coordinate or icon. For example, if the
                // first MapMarker has no service, the second becomes markers[0] but is reported as
                // index 1.
                mapListener?.onMarkerClick(mapMarkers.indexOfFirst { it === markers[index].first }, markers[index].first)
            }
            true
        }
        // isZoomGesture is always false here. byUser is true only for REASON_GESTURE, so API and
        // developer animations report false.
        map.setOnCameraMoveStartedListener { reason ->
            mapListener?.onMapMoved(
                getCenterCoordinate(),
                reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE,
                false,
                map.cameraPosition.zoom
            )
        }
        // Fires repeatedly during any camera movement, not only zoom changes, passing the current
        // zoom each time.
        map.setOnCameraMoveListener {
            mapListener?.onZoomChanged(getCenterCoordinate(), map.cameraPosition.zoom)
        }
        map.setOnCameraIdleListener {
            mapListener?.onCameraIdle(getCenterCoordinate(), map.cameraPosition.zoom)
        }
        map.setOnMapLongClickListener { latLng ->
            mapListener?.onMapLongPress(Coordinate(latLng.latitude, latLng.longitude))
        }
        // Replays what arrived before the map existed: handleMarkers stored that list even though
        // it could not draw it yet.
        handleMarkers(mapMarkers)
        cameraTarget?.let { moveCamera(it) }
    }

    override fun moveCamera(coordinate: Coordinate) {
        cameraTarget = coordinate
        // Before the map is ready, nothing moves on the map, but cameraTarget already holds the
        // coordinate for onMapReady.
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(coordinate.latitude, coordinate.longitude), STREET_ZOOM))
    }

    override fun handleMarkers(markers: List<MapMarker>) {
        mapMarkers = markers
        // Returns after storing the list, so a call before the map exists draws nothing until
        // onMapReady.
        val map = googleMap ?: return
        // Old markers are removed from the map before the list is cleared, so none stay drawn
        // without being tracked.
        this.markers.forEach { it.second.remove() }
        this.markers.clear()
        // Entries without a service coordinate, or without a listener to supply an icon, are
        // skipped silently. The icon is a drawable resource id.
        markers.forEach { mapMarker ->
            val coordinate = mapMarker.service?.coordinate ?: return@forEach
            val icon = mapListener?.getMarkerIcon(mapMarker) ?: return@forEach
            map.addMarker(
                MarkerOptions()
                    .position(LatLng(coordinate.latitude, coordinate.longitude))
                    .icon(BitmapDescriptorFactory.fromResource(icon))
            )?.let { this.markers.add(mapMarker to it) }
        }
    }

    override fun onRefreshSelectedMarker(
        previousSelectedMarker: MapMarker,
        newSelectedMarker: MapMarker,
        newSelectedIndex: Int,
        isReservationEnabled: Boolean
    ) {
        // Without a listener no icon can be chosen, so nothing changes. Only the two given markers
        // are redrawn, each with the icon the listener returns for it now.
        val listener = mapListener ?: return
        listOf(previousSelectedMarker, newSelectedMarker).forEach { mapMarker ->
            markers.firstOrNull { it.first === mapMarker }?.second
                ?.setIcon(BitmapDescriptorFactory.fromResource(listener.getMarkerIcon(mapMarker)))
        }
    }

    /**
     * Returns null until the map is ready.
     */
    fun getCenterCoordinate(): Coordinate? =
        googleMap?.cameraPosition?.target?.let { Coordinate(it.latitude, it.longitude) }

    companion object {
        /**
         * Street level: the zones around the point show as single markers.
         */
        private const val STREET_ZOOM = 16f
    }
}
