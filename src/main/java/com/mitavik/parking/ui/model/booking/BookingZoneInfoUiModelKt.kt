package com.mitavik.parking.ui.model.booking

import com.mitavik.core.domain.models.booking.zone.BookingZoneInfoModel

/**
 * Builds the UI zone model from the domain model, with the area supplied by the caller. Discount
 * is always off and the pre-discount price is always null.
 */
fun BookingZoneInfoModel.toBookingZoneInfoUiModel(
    area: String
): BookingZoneInfoUiModel {
    return BookingZoneInfoUiModel(
        id = id,
        operator = operator,
        usp = usp.map { BookingZoneInfoUspUiModel(it.type, it.text) },
        price = price.toBookingZonePriceUiModel(),
        area = area,
        latitude = latitude,
        longitude = longitude,
        hasDiscount = false,
        priceBeforeDiscount = null
    )
}
