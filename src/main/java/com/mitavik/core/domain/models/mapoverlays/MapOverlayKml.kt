package com.mitavik.core.domain.models.mapoverlays

import com.mitavik.core.domain.models.location.Coordinate

/**
 * Something drawn over the map besides the zones: for now an image placed at a coordinate.
 */
sealed class MapOverlayKml {
    data class OverlayImage(val coordinate: Coordinate, val imageUrl: String) : MapOverlayKml()
}
