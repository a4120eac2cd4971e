/*
 * Maps a zone info response to BookingZoneInfoModel.
 */
package com.mitavik.core.repository.booking.datasources.remote.models.responses

import com.mitavik.core.domain.models.booking.zone.BookingZoneInfoModel
import com.mitavik.core.repository.images.datasources.models.responses.toZoneImages

/**
 * A null uspList or images becomes an empty list. Null coordinates give 0.0 for both latitude and
 * longitude, so the model always holds numbers.
 */
fun BookingZoneInfoResponse.toBookingZoneInfoModel() = BookingZoneInfoModel(
    id = zoneId,
    operator = operatorName,
    usp = uspList?.map { it.toBookingZoneInfoUspModel() }.orEmpty(),
    price = price.toBookingZonePriceModel(),
    latitude = coordinates?.latitude ?: 0.0,
    longitude = coordinates?.longitude ?: 0.0,
    images = images?.toZoneImages().orEmpty()
)
