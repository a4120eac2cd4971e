/*
 * Gson model of the zone embedded in a booking response. The JSON key zoneId is read into id.
 */
package com.mitavik.core.repository.booking.datasources.remote.models.responses

import com.google.gson.annotations.SerializedName

/**
 * toBooking copies this into a BookingZone, with missing description and address becoming empty
 * strings and missing latitude or longitude becoming 0.0.
 */
data class BookingZoneResponse(
    @SerializedName("pointOfInterestId")
    val pointOfInterestId: Int,
    @SerializedName("zoneId")
    val id: Int,
    @SerializedName("zoneCode")
    val zoneCode: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("latitude")
    val latitude: Double?,
    @SerializedName("longitude")
    val longitude: Double?,
    @SerializedName("zoneAddress")
    val zoneAddress: String?,
)
