package com.mitavik.core.repository.booking.datasources.remote.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Represents a booking area
 */
data class BookingAreaResponse(@Expose @SerializedName("code") val code: String?,
                               @Expose @SerializedName("name") val name: String?,
                               @Expose @SerializedName("areaType") val areaType: String,
                               @Expose @SerializedName("coordinates") val coordinates: BookingZoneCoordinatesResponse?)
