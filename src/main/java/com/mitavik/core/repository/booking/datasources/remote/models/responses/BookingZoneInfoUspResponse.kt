/*
 * Gson model of one zone selling point: a type label and its display text.
 */
package com.mitavik.core.repository.booking.datasources.remote.models.responses

import com.google.gson.annotations.SerializedName

data class BookingZoneInfoUspResponse(
    @SerializedName("type")
    val type: String,
    @SerializedName("text")
    val text: String,
)
