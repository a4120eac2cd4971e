package com.mitavik.core.domain.models.location

import com.mitavik.core.domain.models.service.Poi

/**
 * A location preferred by the user: either the current location or a point of interest.
 */
sealed class UserPreferredLocation {
    abstract fun getCoordinate(): Coordinate

    data class CurrentLocation(
        private val coordinate: Coordinate
    ) : UserPreferredLocation() {
        override fun getCoordinate() = coordinate
    }

    /**
     * Reads the coordinate from the poi on every call rather than storing a copy.
     */
    data class PoiLocation(
        private val poi: Poi
    ) : UserPreferredLocation() {
        override fun getCoordinate() = poi.getCoordinate()
    }
}
