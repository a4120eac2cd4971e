/*
 * Models the parking zone of an activity transaction from a remote JSON response: address parts,
 * type codes and its list of spaces.
 */
package com.mitavik.core.repository.activity.datasources.remote.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The JSON key zoneType is stored in the property type, apart from the numeric zoneTypeId; an
 * absent spaces key yields null rather than an empty list, so callers must check both.
 */
data class ActivityTransactionZoneResponse(
    @Expose
    @SerializedName("description")
    val description: String? = null,

    @Expose
    @SerializedName("country")
    val country: String? = null,

    @Expose
    @SerializedName("location")
    val location: String? = null,

    @Expose
    @SerializedName("street")
    val street: String? = null,

    @Expose
    @SerializedName("city")
    val city: String? = null,

    @Expose
    @SerializedName("zoneTypeId")
    val zoneTypeId: Long? = null,

    @Expose
    @SerializedName("spaces")
    val spaces: List<ActivityTransactionSpaceResponse>? = null,

    @Expose
    @SerializedName("zoneType")
    val type: String? = null,

    @Expose
    @SerializedName("parkingFlowType")
    val parkingFlowType: String? = null,

    @Expose
    @SerializedName("allowBookingType")
    val allowBookingType: String? = null
)
