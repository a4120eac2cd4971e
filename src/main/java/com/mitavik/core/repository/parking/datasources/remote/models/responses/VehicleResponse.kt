/*
 * Maps one vehicle from the server's JSON, with its registration, state, country, flags and
 * optional provider.
 */
package com.mitavik.core.repository.parking.datasources.remote.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * vehicleId and default are non-null, with defaults of 0 and false, so a missing key yields those
 * values. The other properties stay null when absent, and provider nests a
 * VehicleProviderResponse.
 */
data class VehicleResponse(
    @SerializedName("vehicleId")
    @Expose
    val vehicleId: Long = 0,
    @SerializedName("vrn")
    @Expose
    val vrn: String? = null,
    @SerializedName("state")
    @Expose
    val state: String? = null,
    @SerializedName("country")
    @Expose
    val country: String? = null,
    @SerializedName("description")
    @Expose
    val description: String? = null,
    @SerializedName("default")
    @Expose
    val default: Boolean = false,
    @SerializedName("deleted")
    @Expose
    val deleted: Boolean? = null,
    @SerializedName("automaticRecognition")
    @Expose
    val automaticRecognition: Boolean? = null,
    @SerializedName("provider")
    @Expose
    val provider: VehicleProviderResponse? = null
)
