/*
 * Models a membership package description parsed by Gson, nesting the price and trial details as
 * their own response types; list fields hold several description or trial lines, and every field
 * may be null.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.responses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MembershipPackageDescriptionResponse(
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("description") val description: List<String>?,
    @SerializedName("price") val priceResponse: MembershipPackageDescriptionPriceResponse?,
    @SerializedName("text") val text: String?,
    @SerializedName("trialDescriptions") val trialDescriptions: List<String>?,
    @SerializedName("trialDetails") val trialDetails: MembershipTrialDescriptionResponse?,
)
