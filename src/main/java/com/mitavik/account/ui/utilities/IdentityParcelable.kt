/*
 * Mirrors IdentificationAccessMedia as a Parcelable so it can be put into Android bundles and
 * intents. The companion builds one by copying each field from the domain object and turning its
 * nested cost into a CostParcelable. The extension in IdentityParcelableKt performs the reverse
 * copy, so the two must stay field-for-field in step.
 */
package com.mitavik.account.ui.utilities

import android.os.Parcelable
import com.mitavik.core.domain.models.account.IdentificationAccessMedia
import com.mitavik.core.domain.models.account.IdentityStatus
import com.mitavik.core.domain.models.account.IdentityType
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and defaults to null, so an empty IdentityParcelable() is valid.
 */
@Parcelize
data class IdentityParcelable(
    val identityType: IdentityType? = null,
    val identityStatus: IdentityStatus? = null,
    val identityName: String? = null,
    val identityDescription: String? = null,
    val identityNote: String? = null,
    val cost: CostParcelable? = null,
) : Parcelable {

    companion object {

        /**
         * Copies each field as is. A null cost stays null; otherwise all twelve cost values move
         * into a new CostParcelable. A field added to the cost model must also be added here and
         * in toIdentificationAccessMedia, or it is silently dropped whenever the object is
         * parcelled.
         */
        fun fromIdentificationAccessMedia(identificationAccessMedia: IdentificationAccessMedia): IdentityParcelable {
            return IdentityParcelable(
                identityType = identificationAccessMedia.identityType,
                identityStatus = identificationAccessMedia.identityStatus,
                identityName = identificationAccessMedia.identityName,
                identityDescription = identificationAccessMedia.identityDescription,
                identityNote = identificationAccessMedia.identityNote,
                cost = identificationAccessMedia.cost?.let { cost ->
                    CostParcelable(
                        amount = cost.amount,
                        formattedAmount = cost.formattedAmount,
                        amountIsExVat = cost.amountIsExVat,
                        vatAmount = cost.vatAmount,
                        formattedVatAmount = cost.formattedVatAmount,
                        vatPercentage = cost.vatPercentage,
                        formattedVatPercentage = cost.formattedVatPercentage,
                        name = cost.name,
                        currencySymbol = cost.currencySymbol,
                        feeTypeId = cost.feeTypeId,
                        feePercentage = cost.feePercentage,
                        formattedFeePercentage = cost.formattedFeePercentage
                    )
                }
            )
        }
    }
}
