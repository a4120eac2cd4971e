/*
 * Carries how a transaction was activated, as Gson reads it from the response.
 */
package com.mitavik.core.repository.activity.datasources.remote.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * activationType stays a raw string here. The activity mapper matches it against the
 * ActivityActivationType labels and gives null when none match.
 */
data class ActivityTransactionActivationResponse(
    @Expose
    @SerializedName("activationType")
    val activationType: String? = null,
    @Expose
    @SerializedName("identifier")
    val identifier: String? = null,
    @Expose
    @SerializedName("vehicle")
    val vehicle: ActivityTransactionVehicleResponse? = null
)
