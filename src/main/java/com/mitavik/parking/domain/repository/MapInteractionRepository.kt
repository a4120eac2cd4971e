package com.mitavik.parking.domain.repository

import com.mitavik.core.domain.models.location.Coordinate

interface MapInteractionRepository {

    fun moveTo(coordinate: Coordinate, zoomLevel: Float)

    fun animateTo(coordinate: Coordinate, zoomLevel: Float)

    fun reset()

    /**
     * Zoom levels are read back as Int, though moveTo and animateTo take a Float.
     */
    val zoomLevel: Int
    val minZoomLevel: Int
    val maxZoomLevel: Int
}
