/*
 * Query inputs for bookable zones: a latitude and longitude point, plus start and end date-time
 * strings.
 */
package com.mitavik.core.domain.models.booking

data class RetrieveBookableParkingZonesSpecs(
    val latitude: Double,
    val longitude: Double,
    val startDateTime: String,
    val endDateTime: String
)
