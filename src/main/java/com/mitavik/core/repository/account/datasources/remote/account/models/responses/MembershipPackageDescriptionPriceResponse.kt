/*
 * Carries the price block of a membership package description, parsed by Gson; every field is
 * nullable, and amount comes as a string beside its preformatted form.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.responses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MembershipPackageDescriptionPriceResponse(
    @SerializedName("formattedAmount") val formattedAmount: String?,
    @SerializedName("amount") val amount: String?,
    @SerializedName("currencySymbol") val currencySymbol: String?,
    @SerializedName("description") val description: String?,
)
