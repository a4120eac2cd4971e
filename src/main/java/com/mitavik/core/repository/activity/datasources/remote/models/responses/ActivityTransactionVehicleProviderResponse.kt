/*
 * Describes an identity provider linked to a vehicle: its id, name and description, whether it is
 * connected and to which user, the parkingRnPCapable flag and an external service string.
 */
package com.mitavik.core.repository.activity.datasources.remote.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The ids here are Int, while the profile's behalfOfUserId is Long, and every field may be null.
 */
data class ActivityTransactionVehicleProviderResponse(
    @Expose
    @SerializedName("identityProviderId") val identityProviderId: Int? = null,
    @Expose
    @SerializedName("name") val name: String? = null,
    @Expose
    @SerializedName("description") val description: String? = null,
    @Expose
    @SerializedName("connected") val connected: Boolean? = null,
    @Expose
    @SerializedName("connectedToUserId") val connectedToUserId: Int? = null,
    @Expose
    @SerializedName("parkingRnPCapable") val parkingRnPCapable: Boolean? = null,
    @Expose
    @SerializedName("externalService") val externalService: String? = null
)
