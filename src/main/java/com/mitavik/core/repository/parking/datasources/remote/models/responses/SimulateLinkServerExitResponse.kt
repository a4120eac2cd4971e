/*
 * Holds a simulated link-server exit reply that Gson reads from JSON, each property bound to its
 * SerializedName key.
 */
package com.mitavik.core.repository.parking.datasources.remote.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All properties default to null, so any key the JSON omits stays null.
 */
data class SimulateLinkServerExitResponse(
    @Expose @SerializedName("psRightId") val psRightId: String? = null,
    @Expose @SerializedName("errorCode") val errorCode: String? = null,
    @Expose @SerializedName("errorDesc") val errorDesc: String? = null,
    @Expose @SerializedName("transactionID") val transactionID: Int? = null,
    @Expose @SerializedName("valid") val valid: Boolean? = null,
    @Expose @SerializedName("message") val message: String? = null
)
