/*
 * Holds one parking action inside an activity transaction, as Gson reads it, with every field
 * optional and defaulting to null.
 */
package com.mitavik.core.repository.activity.datasources.remote.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mitavik.core.repository.parking.datasources.remote.models.responses.PriceDetailBreakdownResponse

/**
 * prices is read from the JSON key priceDetailBreakdownV2. The activity mapper converts each item
 * with toPriceDetailBreakdown, and a missing key leaves it null.
 */
data class ActivityTransactionActionResponse(
    @Expose
    @SerializedName("time")
    val time: ActivityTransactionTimeResponse? = null,
    @Expose
    @SerializedName("isExtension")
    val isExtension: Boolean? = null,
    @Expose
    @SerializedName("id")
    val id: Long? = null,
    @Expose
    @SerializedName("note")
    val note: String? = null,
    @Expose
    @SerializedName("priceDetailBreakdownV2")
    val prices: List<PriceDetailBreakdownResponse>? = null
)
