/*
 * Gson body listing the signage codes of a vehicle's excluded zones.
 */
package com.mitavik.core.repository.vehicle.datasources.remote.models.requests

import com.google.gson.annotations.SerializedName

data class UpdateBlacklistedZonesRequest constructor(
    @SerializedName("signageCodes")
    private val signageCodes: List<String>
)
