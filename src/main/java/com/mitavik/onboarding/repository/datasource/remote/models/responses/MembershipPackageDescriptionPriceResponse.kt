/*
 * Gson model for a membership package price; every field, amount included, is a nullable String,
 * so no number parsing happens here.
 */
package com.mitavik.onboarding.repository.datasource.remote.models.responses

import com.google.gson.annotations.SerializedName

data class MembershipPackageDescriptionPriceResponse(
    @SerializedName("formattedAmount")
    val formattedAmount: String? = null,
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("currencySymbol")
    val currencySymbol: String? = null,
    @SerializedName("description")
    val description: String? = null
)
