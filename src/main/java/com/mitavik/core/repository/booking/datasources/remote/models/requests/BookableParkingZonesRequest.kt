/*
 * Gson body for the zone search POST. SerializedName fixes the JSON keys, so the date fields go
 * out as startDateTimeLocal and endDateTimeLocal.
 */
package com.mitavik.core.repository.booking.datasources.remote.models.requests

import com.google.gson.annotations.SerializedName

data class BookableParkingZonesRequest(
    @SerializedName("longitude")
    private val longitude: Double,
    @SerializedName("latitude")
    private val latitude: Double,
    @SerializedName("startDateTimeLocal")
    private val startDateTime: String,
    @SerializedName("endDateTimeLocal")
    private val endDateTime: String
)
