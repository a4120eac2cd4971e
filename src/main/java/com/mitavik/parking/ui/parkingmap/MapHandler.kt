package com.mitavik.parking.ui.parkingmap

import com.mitavik.parking.ui.parkingmap.model.MapMarker

/**
 * The map that the parking screen draws its markers on.
 */
interface MapHandler {
    fun setMapListener(mapListener: MapListener)

    /**
     * Replaces the drawn markers with these; the list order is the index that clicks report.
     */
    fun handleMarkers(markers: List<MapMarker>)

    fun onRefreshSelectedMarker(
        previousSelectedMarker: MapMarker,
        newSelectedMarker: MapMarker,
        newSelectedIndex: Int,
        isReservationEnabled: Boolean
    )
}
