/*
 * Gson model for a membership package description, nesting a price and trial details; every field
 * is nullable with a null default, and the JSON key "price" fills priceResponse, which
 * toMembership converts.
 */
package com.mitavik.onboarding.repository.datasource.remote.models.responses

import com.google.gson.annotations.SerializedName

data class MembershipPackageDescriptionResponse(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("description")
    val description: List<String>? = null,
    @SerializedName("price")
    val priceResponse: MembershipPackageDescriptionPriceResponse? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("trialDescriptions")
    val trialDescriptions: List<String>? = null,
    @SerializedName("trialDetails")
    val trialDetails: MembershipTrialDescriptionResponse? = null
)
