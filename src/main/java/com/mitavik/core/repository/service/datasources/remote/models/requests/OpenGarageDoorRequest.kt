/*
 * Open-door request body that wraps the door together with coordinates and a booking id, any of
 * which may be null.
 */
package com.mitavik.core.repository.service.datasources.remote.models.requests

import com.google.gson.annotations.SerializedName

data class OpenGarageDoorRequest(
    @SerializedName("door") val door: GarageDoorRequest,
    @SerializedName("latitude") val latitude: Double?,
    @SerializedName("longitude") val longitude: Double?,
    @SerializedName("bookingId") val bookingId: String?
)
