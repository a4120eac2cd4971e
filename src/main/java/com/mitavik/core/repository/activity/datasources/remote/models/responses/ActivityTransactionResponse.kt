/*
 * Gives the top-level shape of one activity transaction as read from JSON: an id plus nested
 * objects for zone, activation, info, profile, time, price and booking, each mapped by its own
 * response class.
 */
package com.mitavik.core.repository.activity.datasources.remote.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * parkingActions is null when the key is missing but an empty list when the JSON array is empty,
 * so callers must handle both cases.
 */
data class ActivityTransactionResponse(
    @Expose
    @SerializedName("zone") val zone: ActivityTransactionZoneResponse? = null,
    @Expose
    @SerializedName("activation") val activation: ActivityTransactionActivationResponse? = null,
    @Expose
    @SerializedName("id") val id: Long? = null,
    @Expose
    @SerializedName("info") val info: ActivityTransactionInfoResponse? = null,
    @Expose
    @SerializedName("profile") val profile: ActivityTransactionProfileResponse? = null,
    @Expose
    @SerializedName("time") val time: ActivityTransactionTimeResponse? = null,
    @Expose
    @SerializedName("price") val price: ActivityTransactionPriceResponse? = null,
    @Expose
    @SerializedName("parkingActions") val parkingActions: List<ActivityTransactionActionResponse>? = null,
    @Expose
    @SerializedName("booking") val booking: ActivityTransactionBookingResponse? = null
)
