/*
 * Gson target for one vehicle as the server sends it; every field is nullable with a null default,
 * so any key may be absent.
 */
package com.mitavik.core.repository.vehicle.datasources.remote.models.responses

import com.google.gson.annotations.SerializedName

data class VehicleResponse(
    @SerializedName("vehicleId") val vehicleId: Long? = null,
    @SerializedName("vrn") val vrn: String? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("country") val country: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("default") val default: Boolean? = null,
    @SerializedName("automaticRecognition") val automaticRecognition: Boolean? = null,
    @SerializedName("appColor") val appColor: String? = null,
    @SerializedName("appIcon") val appIcon: String? = null,
    @SerializedName("alias") val alias: String? = null,
    @SerializedName("endDate") val endDate: String? = null,
    @SerializedName("creationDate") val creationDate: String? = null
)
