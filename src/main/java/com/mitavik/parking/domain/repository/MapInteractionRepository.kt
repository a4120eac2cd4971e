/*
 * Camera move-start and idle events, each with a coordinate and zoom level, feed this repository;
 * three read-only counts expose the recorded actions.
 */
package com.mitavik.parking.domain.repository

import com.mitavik.core.domain.models.location.Coordinate

interface MapInteractionRepository {

    fun trackCameraIdle(coordinate: Coordinate, zoomLevel: Float)

    fun trackCameraMoveStarted(coordinate: Coordinate, zoomLevel: Float)

    fun reset()

    /**
     * Counts of the recorded drags, zoom-ins and zoom-outs.
     */
    val dragActionCount: Int
    val zoomInActionCount: Int
    val zoomOutActionCount: Int
}
