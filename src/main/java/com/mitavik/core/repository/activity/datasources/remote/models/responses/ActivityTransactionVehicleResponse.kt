/*
 * Models the vehicle tied to an activity transaction as it arrives in a remote JSON response, with
 * its provider held in a nested response object.
 */
package com.mitavik.core.repository.activity.datasources.remote.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; built that
 * way, a missing key leaves a field null, except default, which stays false.
 */
data class ActivityTransactionVehicleResponse(
    @Expose
    @SerializedName("vehicleId")
    val vehicleId: Long? = null,

    @Expose
    @SerializedName("vrn")
    val vrn: String? = null,

    @Expose
    @SerializedName("state")
    val state: String? = null,

    @Expose
    @SerializedName("country")
    val country: String? = null,

    @Expose
    @SerializedName("description")
    val description: String? = null,

    @Expose
    @SerializedName("default")
    val default: Boolean = false,

    @Expose
    @SerializedName("deleted")
    val deleted: Boolean? = null,

    @Expose
    @SerializedName("automaticRecognition")
    val automaticRecognition: Boolean? = null,

    @Expose
    @SerializedName("provider")
    val provider: ActivityTransactionVehicleProviderResponse? = null
)
