/*
 * Body of ParkingApi's POST and PUT parking/confirm/{parkingActionId} calls. Every field is
 * optional, and Gson by default leaves null ones out of the JSON.
 */
package com.mitavik.core.repository.parking.datasources.remote.models.requests

import com.google.gson.annotations.SerializedName

data class ConfirmBuyTimeParkingRequest(
    @SerializedName("parkingDetails")
    val parkingDetails: ParkingDetailRequest? = null,
    @SerializedName("pushToken")
    val pushToken: String? = null,
    @SerializedName("device")
    val device: String? = null,
    @SerializedName("sourceAppKey")
    val sourceAppKey: String? = null
)
