/*
 * Carries a transaction's price as ready-formatted display text, plus a nullable flag telling
 * whether VAT is included in that amount.
 */
package com.mitavik.core.repository.activity.datasources.remote.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ActivityTransactionPriceResponse(
    @Expose
    @SerializedName("formattedAmount") val formattedAmount: String? = null,
    @Expose
    @SerializedName("isVatIncluded") val isVatIncluded: Boolean? = null
)
