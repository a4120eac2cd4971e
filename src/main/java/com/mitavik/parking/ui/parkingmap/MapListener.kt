package com.mitavik.parking.ui.parkingmap

import com.mitavik.core.domain.models.location.Coordinate
import com.mitavik.parking.ui.parkingmap.model.MapMarker

/**
 * What the map reports back to the screen that shows it.
 */
interface MapListener {
    fun onMapReady()

    fun onZoomChanged(coordinate: Coordinate?, zoom: Float)

    /**
     * byUser is true for a drag by the user, isZoomGesture for a pinch.
     */
    fun onMapMoved(coordinate: Coordinate?, byUser: Boolean, isZoomGesture: Boolean, zoom: Float)

    fun onCameraIdle(coordinate: Coordinate?, zoom: Float)

    fun onMapLongPress(coordinate: Coordinate)

    fun onMarkerClick(index: Int, mapMarker: MapMarker)

    /**
     * The drawable that the marker is drawn with.
     */
    fun getMarkerIcon(mapMarker: MapMarker): Int
}
