/*
 * Holds a transaction's type, description and reservation number as Gson reads them from JSON; any
 * key missing from the payload leaves its field null.
 */
package com.mitavik.core.repository.activity.datasources.remote.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ActivityTransactionInfoResponse(
    @Expose
    @SerializedName("transactionType") val transactionType: String? = null,
    @Expose
    @SerializedName("description") val description: String? = null,
    @Expose
    @SerializedName("reservationNumber") val reservationNumber: String? = null
)
