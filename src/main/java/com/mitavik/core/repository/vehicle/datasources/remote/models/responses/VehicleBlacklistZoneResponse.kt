/*
 * Gson target that pairs a blacklist zone's signage code with its location name.
 */
package com.mitavik.core.repository.vehicle.datasources.remote.models.responses

import com.google.gson.annotations.SerializedName

data class VehicleBlacklistZoneResponse(
    @SerializedName("signageCode") val signageCode: String,
    @SerializedName("locationName") val locationName: String
)
