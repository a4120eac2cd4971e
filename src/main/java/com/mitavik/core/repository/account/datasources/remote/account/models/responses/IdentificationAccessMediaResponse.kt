/*
 * Gson model of an orderable access medium and its mapping to the domain
 * IdentificationAccessMedia, which turns the type and status strings into enums and the cost into
 * a domain Cost.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mitavik.core.domain.models.account.Cost
import com.mitavik.core.domain.models.account.IdentificationAccessMedia
import com.mitavik.core.domain.models.account.IdentityStatus
import com.mitavik.core.domain.models.account.IdentityType

/**
 * An access medium (card, tag, sticker) that can be ordered, with its price.
 */
data class IdentificationAccessMediaResponse(
    @Expose @SerializedName("identityType") val identityType: String? = null,
    @Expose @SerializedName("identityStatus") val identityStatus: String? = null,
    @Expose @SerializedName("name") val name: String? = null,
    @Expose @SerializedName("description") val description: String? = null,
    @Expose @SerializedName("note") val note: String? = null,
    @Expose @SerializedName("cost") val cost: CostResponse? = null
)

/**
 * The status becomes the first IdentityStatus entry whose type equals the string exactly; a string
 * that no entry matches falls back to UNKNOWN. IdentityType.fromValue handles the type.
 */
fun IdentificationAccessMediaResponse.toIdentificationAccessMedia() = IdentificationAccessMedia(
    identityType = IdentityType.fromValue(identityType),
    identityStatus = IdentityStatus.entries.firstOrNull { it.type == identityStatus } ?: IdentityStatus.UNKNOWN,
    identityName = name,
    identityDescription = description,
    identityNote = note,
    cost = cost?.run {
        // A missing cost stays null rather than becoming an empty Cost. Otherwise the cost's
        // fields are passed positionally, so their order must follow Cost's constructor.
        Cost(
            amount, formattedAmount, amountIsExVat, vatAmount, formattedVatAmount, vatPercentage,
            formattedVatPercentage, name, currencySymbol, feeTypeId, feePercentage, formattedFeePercentage
        )
    }
)
