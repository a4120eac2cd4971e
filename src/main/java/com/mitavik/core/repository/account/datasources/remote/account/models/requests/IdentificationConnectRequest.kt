/*
 * Sends an identity type and number, plus an optional user id and vehicle id, as a JSON body with
 * capitalized keys.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The properties are private, so only reflection-based serialization reads them.
 */
data class IdentificationConnectRequest(
    @SerializedName("IdentityType")
    @Expose
    private val identityType: String,
    @SerializedName("Number")
    @Expose
    private val number: String,
    @SerializedName("UserId")
    @Expose
    private val userId: String?,
    @SerializedName("VehicleId")
    @Expose
    private val vehicleId: Long? = null,
)
