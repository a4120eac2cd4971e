/*
 * Converts an IdentityParcelable back into the domain IdentificationAccessMedia, undoing
 * fromIdentificationAccessMedia so a value read from a bundle becomes a domain object again.
 */
@file:JvmName("IdentityParcelableKt")

package com.mitavik.account.ui.utilities

import com.mitavik.core.domain.models.account.Cost
import com.mitavik.core.domain.models.account.IdentificationAccessMedia

/**
 * Copies each field unchanged. A null cost gives a null cost; otherwise all twelve values are
 * copied into a new Cost. Running fromIdentificationAccessMedia and then this function yields an
 * object with the same field values as the input.
 */
fun IdentityParcelable.toIdentificationAccessMedia(): IdentificationAccessMedia {
    return IdentificationAccessMedia(
        identityType = identityType,
        identityStatus = identityStatus,
        identityName = identityName,
        identityDescription = identityDescription,
        identityNote = identityNote,
        cost = cost?.let { costParcelable ->
            Cost(
                amount = costParcelable.amount,
                formattedAmount = costParcelable.formattedAmount,
                amountIsExVat = costParcelable.amountIsExVat,
                vatAmount = costParcelable.vatAmount,
                formattedVatAmount = costParcelable.formattedVatAmount,
                vatPercentage = costParcelable.vatPercentage,
                formattedVatPercentage = costParcelable.formattedVatPercentage,
                name = costParcelable.name,
                currencySymbol = costParcelable.currencySymbol,
                feeTypeId = costParcelable.feeTypeId,
                feePercentage = costParcelable.feePercentage,
                formattedFeePercentage = costParcelable.formattedFeePercentage
            )
        }
    )
}
