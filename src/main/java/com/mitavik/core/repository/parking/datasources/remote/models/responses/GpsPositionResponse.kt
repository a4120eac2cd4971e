/*
 * Gson model of a latitude and longitude pair. Both values are nullable Floats, read from the
 * short keys "lat" and "lon".
 */
package com.mitavik.core.repository.parking.datasources.remote.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GpsPositionResponse(
    @Expose
    @SerializedName("lat")
    val lat: Float? = null,
    @Expose
    @SerializedName("lon")
    val lon: Float? = null
)
