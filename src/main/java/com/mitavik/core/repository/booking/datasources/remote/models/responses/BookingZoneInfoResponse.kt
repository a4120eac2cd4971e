/*
 * Gson model of a zone's info: the operator, an optional list of selling points, its price, and
 * optional coordinates and images.
 */
package com.mitavik.core.repository.booking.datasources.remote.models.responses

import com.mitavik.core.repository.images.datasources.models.responses.ZoneImageResponse
import com.google.gson.annotations.SerializedName

/**
 * toBookingZoneInfoModel turns this into the domain model, replacing null lists with empty ones
 * and null coordinates with 0.0.
 */
data class BookingZoneInfoResponse(
    @SerializedName("zoneId")
    val zoneId: Int,
    @SerializedName("operatorName")
    val operatorName: String,
    @SerializedName("uspList")
    val uspList: List<BookingZoneInfoUspResponse>?,
    @SerializedName("price")
    val price: BookingZonePriceResponse,
    @SerializedName("coordinates")
    val coordinates: BookingZoneCoordinatesResponse?,
    @SerializedName("images")
    val images: List<ZoneImageResponse>?,
)
