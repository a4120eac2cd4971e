/*
 * Describes the identity provider linked to a vehicle, as found nested in
 * VehicleResponse.provider.
 */
package com.mitavik.core.repository.parking.datasources.remote.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key missing from the JSON leaves it null rather than false
 * or zero, including the connected and parkingRnPCapable flags.
 */
data class VehicleProviderResponse(
    @SerializedName("identityProviderId")
    @Expose
    val identityProviderId: Int? = null,
    @SerializedName("name")
    @Expose
    val name: String? = null,
    @SerializedName("description")
    @Expose
    val description: String? = null,
    @SerializedName("connected")
    @Expose
    val connected: Boolean? = null,
    @SerializedName("connectedToUserId")
    @Expose
    val connectedToUserId: Int? = null,
    @SerializedName("parkingRnPCapable")
    @Expose
    val parkingRnPCapable: Boolean? = null,
    @SerializedName("externalService")
    @Expose
    val externalService: String? = null
)
