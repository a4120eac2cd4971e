package com.mitavik.parking.domain.model.map

import com.mitavik.core.domain.models.location.Coordinate

data class MapCameraPositionAndZoom(
    val coordinate: Coordinate,
    val zoom: Float
) {

    /**
     * Classifies the interaction between this position and another position [other].
     *
     * The classification is based on the comparison of zoom levels and coordinates
     * between the two positions.
     *
     * Definitions:
     * - **ZoomIn**: The camera has zoomed in (zoom level increased).
     * - **ZoomOut**: The camera has zoomed out (zoom level decreased).
     * - **Drag**: The camera has moved to a new location with no change in zoom level.
     * - **Unclassified**: The camera position and zoom level are unchanged.
     *
     * The result will be one of the following:
     * - [MapInteraction.ZoomIn] when the zoom level has increased.
     * - [MapInteraction.ZoomOut] when the zoom level has decreased.
     * - [MapInteraction.Drag] when the coordinates have changed but the zoom level remains the same.
     * - [MapInteraction.Unclassified] if both the coordinates and zoom level are unchanged.
     *
     * @param other The new [MapCameraPositionAndZoom] to compare against the current one.
     * @return A [MapInteraction] representing the interaction type between the two positions.
     */
    fun classifyInteraction(other: MapCameraPositionAndZoom): MapInteraction {
        // Zoom is checked first, so a move that also changes zoom is ZoomIn or ZoomOut, never
        // Drag. Floats compare exactly, so even 0.001 counts as a zoom.
        return if (other.zoom > zoom) {
            MapInteraction.ZoomIn(coordinate, zoom, other.coordinate, other.zoom)
        } else if (other.zoom < zoom) {
            MapInteraction.ZoomOut(coordinate, zoom, other.coordinate, other.zoom)
        } else if (other.coordinate != coordinate) {
            // Zoom is equal here, so only the new zoom is passed.
            MapInteraction.Drag(coordinate, other.coordinate, other.zoom)
        } else {
            // Reached only when both zoom and coordinate are unchanged.
            MapInteraction.Unclassified(coordinate, zoom, other.coordinate, other.zoom)
        }
    }
}
