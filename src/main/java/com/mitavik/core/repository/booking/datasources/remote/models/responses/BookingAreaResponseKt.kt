/*
 * Converts a remote booking area into the domain BookingArea and fills in defaults for missing
 * values; JvmName sets the Java class name that holds this extension.
 */
@file:JvmName("BookingAreaResponseKt")

package com.mitavik.core.repository.booking.datasources.remote.models.responses

import com.mitavik.core.domain.models.booking.BookingArea
import com.mitavik.core.domain.models.booking.BookingAreaType
import com.mitavik.core.domain.models.location.Coordinate

/**
 * Transform a [BookingAreaResponse] item into [BookingArea]
 */
fun BookingAreaResponse.toBookingArea(): BookingArea {
    // A null code or name becomes an empty string, and a null coordinates object becomes latitude
    // 0.0, longitude 0.0.
    return BookingArea(code = this.code ?: "",
        name = this.name ?: "",
        type = BookingAreaType.fromLabel(this.areaType),
        coordinates = Coordinate(
            latitude = this.coordinates?.latitude ?: 0.0,
            longitude = this.coordinates?.longitude ?: 0.0,
        ))
}
