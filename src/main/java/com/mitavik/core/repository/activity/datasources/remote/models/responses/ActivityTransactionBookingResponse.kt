/*
 * Holds the booking reference of an activity transaction as Gson reads it.
 */
package com.mitavik.core.repository.activity.datasources.remote.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * cancellationDate is kept as an unparsed string, and each field is null when its key is absent.
 */
data class ActivityTransactionBookingResponse(
    @Expose
    @SerializedName("id")
    val id: String? = null,
    @Expose
    @SerializedName("isCancelled")
    val isCancelled: Boolean? = null,
    @Expose
    @SerializedName("cancellationDate")
    val cancellationDate: String? = null
)
