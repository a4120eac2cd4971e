package com.mitavik.core.domain.models.location

import com.mitavik.core.domain.models.service.Poi

/**
 * A location preferred by the user: either the current location or a point of interest.
 */
sealed class UserPreferredLocation {
    abstract val coordinate: Coordinate

    data class CurrentLocation(
        override val coordinate: Coordinate
    ) : UserPreferredLocation()

    /**
     * Reads the coordinate from the poi on every call rather than storing a copy.
     */
    data class PoiLocation(
        private val poi: Poi
    ) : UserPreferredLocation() {
        override val coordinate get() = poi.coordinate
    }
}
