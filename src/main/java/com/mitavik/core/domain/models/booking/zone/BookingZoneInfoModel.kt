/*
 * Immutable zone details for a booking: id, operator name, usp entries, pricing, map coordinates
 * and the zone's images.
 */
package com.mitavik.core.domain.models.booking.zone

import com.mitavik.core.domain.models.image.ZoneImage

data class BookingZoneInfoModel(
    val id: Int,
    val operator: String,
    val usp: List<BookingZoneInfoUspModel>,
    val price: BookingZonePriceModel,
    val latitude: Double,
    val longitude: Double,
    val images: List<ZoneImage>
)
