/*
 * Models one map gesture as a sealed hierarchy: three variants record the coordinate and zoom
 * before and after the gesture, while the drag variant carries one zoom value beside its two
 * coordinates.
 */
package com.mitavik.parking.domain.model.map

import com.mitavik.core.domain.models.location.Coordinate

sealed class MapInteraction {
    /**
     * Has the same four fields as ZoomIn and ZoomOut, so only the variant type tells them apart.
     */
    data class Unclassified(
        val startCoordinate: Coordinate,
        val startZoom: Float,
        val endCoordinate: Coordinate,
        val endZoom: Float
    ) : MapInteraction()

    data class ZoomIn(
        val startCoordinate: Coordinate,
        val startZoom: Float,
        val endCoordinate: Coordinate,
        val endZoom: Float
    ) : MapInteraction()

    data class ZoomOut(
        val startCoordinate: Coordinate,
        val startZoom: Float,
        val endCoordinate: Coordinate,
        val endZoom: Float
    ) : MapInteraction()

    data class Drag(
        val startCoordinate: Coordinate,
        val endCoordinate: Coordinate,
        val zoom: Float
    ) : MapInteraction()
}
