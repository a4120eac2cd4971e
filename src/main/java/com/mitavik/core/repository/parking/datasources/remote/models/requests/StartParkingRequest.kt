/*
 * Gson request body for starting a parking session. The @SerializedName keys fix the JSON names,
 * so renaming a Kotlin property leaves the wire format unchanged.
 */
package com.mitavik.core.repository.parking.datasources.remote.models.requests

import com.google.gson.annotations.SerializedName

/**
 * Only internalZoneCode and vehicleVrn are required. Gson's default settings drop every other
 * field from the JSON when it is null.
 */
data class StartParkingRequest(
    @SerializedName("internalZoneCode")
    val internalZoneCode: String,
    @SerializedName("vehicleVrn")
    val vehicleVrn: String,
    @SerializedName("eligibilityProfile")
    val eligibilityProfile: String?,
    @SerializedName("spaceNumber")
    val spaceNumber: String?,
    @SerializedName("parkingDetails")
    val parkingDetails: ParkingDetailRequest?,
    @SerializedName("pushToken")
    val pushToken: String?,
    @SerializedName("device")
    val device: String?,
    @SerializedName("sourceAppKey")
    val sourceAppKey: String?
)
