/*
 * Gson model for one parking-probability entry: type, display type and description are declared
 * non-null, while coordinates are optional.
 */
package com.mitavik.core.repository.service.datasources.remote.models.responses

import com.google.gson.annotations.SerializedName

data class ParkingProbabilityResponse(
    @SerializedName("type")
    var type: String,
    @SerializedName("displayType")
    var displayType: String,
    @SerializedName("description")
    var description: String,
    @SerializedName("latitude")
    var latitude: Double?,
    @SerializedName("longitude")
    var longitude: Double?
)
