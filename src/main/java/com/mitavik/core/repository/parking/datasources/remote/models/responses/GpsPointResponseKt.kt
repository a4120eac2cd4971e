/*
 * Maps the GPS point model to the domain GpsPoint. Latitude and longitude are nested into a
 * Coordinate, and the other fields are copied as they are.
 */
package com.mitavik.core.repository.parking.datasources.remote.models.responses

import com.mitavik.core.domain.models.location.Coordinate
import com.mitavik.core.domain.models.parking.GpsPoint

/**
 * Nulls and zero defaults pass through unchanged. Coordinate ranges are not checked here.
 */
fun GpsPointResponse.toGpsPoint() = GpsPoint(
    coordinate = Coordinate(
        latitude = latitude,
        longitude = longitude
    ),
    description = description,
    city = city,
    street = street,
    streetNumber = streetNumber,
    gpsPointId = gpsPointId,
    zoneGpsType = zoneGpsType
)
