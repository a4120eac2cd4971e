/*
 * Identifies a parking space by its number and an internal zone code; both are kept as strings and
 * are null when absent.
 */
package com.mitavik.core.repository.activity.datasources.remote.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ActivityTransactionSpaceResponse(
    @Expose
    @SerializedName("spaceNumber") val spaceNumber: String? = null,
    @Expose
    @SerializedName("internalZoneCode") val internalZoneCode: String? = null
)
