/*
 * Gson model pairing a numeric vehicleId with its vrn string from the JSON.
 */
package com.mitavik.core.repository.service.datasources.remote.models.responses

import com.google.gson.annotations.SerializedName

data class EligibleVehicleResponse(
    @SerializedName("vehicleId")
    val vehicleId: Long,
    @SerializedName("vrn")
    val vrn: String
)
