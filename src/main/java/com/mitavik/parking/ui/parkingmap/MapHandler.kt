package com.mitavik.parking.ui.parkingmap

import com.mitavik.core.domain.models.location.Coordinate
import com.mitavik.parking.ui.parkingmap.model.MapMarker

/**
 * The map that the parking screen draws its markers on and points its camera at.
 */
interface MapHandler {
    fun setMapListener(mapListener: MapListener)

    /**
     * Replaces the drawn markers with these; the list order is the index that clicks report.
     */
    fun handleMarkers(markers: List<MapMarker>)

    /**
     * Moves the camera to the coordinate at street level.
     */
    fun moveCamera(coordinate: Coordinate)

    fun onRefreshSelectedMarker(
        previousSelectedMarker: MapMarker,
        newSelectedMarker: MapMarker,
        newSelectedIndex: Int,
        isReservationEnabled: Boolean
    )
}
