package com.mitavik.core.repository.account.datasources.remote.account.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Answer of GET upsell/memberships/details: the plan offered and how it is presented.
 */
data class FocusedMembershipUpSellDetailsResponse(
    @Expose @SerializedName("title") val title: String? = null,
    @Expose @SerializedName("subTitle") val subTitle: String? = null,
    @Expose @SerializedName("pricingDescription") val pricingDescription: String? = null,
    @Expose @SerializedName("pricing") val pricing: String? = null,
    @Expose @SerializedName("packageType") val packageType: String? = null,
    @Expose @SerializedName("footer") val footer: String? = null,
    @Expose @SerializedName("details") val details: List<String>? = null
)
