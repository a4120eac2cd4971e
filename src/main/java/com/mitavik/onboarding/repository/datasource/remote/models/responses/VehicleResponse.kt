/*
 * Gson decodes a vehicle record into these fields, each nullable and defaulting to null, so JSON
 * keys that are absent leave them unset.
 */
package com.mitavik.onboarding.repository.datasource.remote.models.responses

import com.google.gson.annotations.SerializedName

/**
 * toAddVehicleData reads this class and copies every field unchanged.
 */
data class VehicleResponse(
    @SerializedName("vehicleId")
    var vehicleId: Long? = null,
    @SerializedName("vrn")
    var vrn: String? = null,
    @SerializedName(value = "state")
    var state: String? = null,
    @SerializedName(value = "country")
    var country: String? = null,
    @SerializedName(value = "automaticRecognition")
    var automaticRecognition: Boolean? = null,
    @SerializedName(value = "alias")
    var alias: String? = null
)
