/*
 * Copies a selling point's type and text unchanged into the domain model.
 */
package com.mitavik.core.repository.booking.datasources.remote.models.responses

import com.mitavik.core.domain.models.booking.zone.BookingZoneInfoUspModel

fun BookingZoneInfoUspResponse.toBookingZoneInfoUspModel() = BookingZoneInfoUspModel(
    type = type,
    text = text
)
