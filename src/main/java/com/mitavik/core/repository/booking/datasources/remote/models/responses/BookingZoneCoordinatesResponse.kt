/*
 * Gson pair of zone coordinates, marked with Expose so it is kept when Gson serializes only
 * exposed fields.
 */
package com.mitavik.core.repository.booking.datasources.remote.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BookingZoneCoordinatesResponse(
    @SerializedName("latitude")
    @Expose
    val latitude: Double,
    @SerializedName("longitude")
    @Expose
    val longitude: Double,
)
