package com.mitavik.core.repository.account.datasources.remote.account.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Answer of POST account/promos/type: when the promotion starts and its monthly price.
 */
data class AcceptedPromotionResponse(
    @Expose @SerializedName("promotionDate") val promotionDate: String? = null,
    @Expose @SerializedName("feeMonthlyTotalFormatted") val feeMonthlyTotalFormatted: String? = null
)
