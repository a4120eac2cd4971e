/*
 * Body for openBookingBarrier, sending the coordinates under the short keys lat and lon.
 */
package com.mitavik.core.repository.booking.datasources.remote.models.requests

import com.google.gson.annotations.SerializedName

data class OpenBookingBarrierRequest(
    @SerializedName("lat")
    private val latitude: Double?,
    @SerializedName("lon")
    private val longitude: Double?
)
