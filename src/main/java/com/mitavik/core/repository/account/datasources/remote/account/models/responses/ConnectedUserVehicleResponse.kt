/*
 * Holds one vehicle linked to a connected user, read by Gson from the VehicleAddResult list of a
 * connected-user response.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The mapper exposes the default flag to the domain as isDefault.
 */
data class ConnectedUserVehicleResponse(
    @Expose
    @SerializedName("vehicleId")
    val vehicleId: Long,
    @Expose
    @SerializedName("vrn")
    val vrn: String,
    @Expose
    @SerializedName("status")
    val status: String,
    @Expose
    @SerializedName("default")
    val default: Boolean
)
