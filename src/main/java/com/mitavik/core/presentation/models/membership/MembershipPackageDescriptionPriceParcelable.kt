/*
 * Parcelable price block nested in the package description. All four fields are optional strings,
 * and that includes the amount.
 */
package com.mitavik.core.presentation.models.membership

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MembershipPackageDescriptionPriceParcelable(
    val formattedAmount: String?,
    val amount: String?,
    val currencySymbol: String?,
    val description: String?
) : Parcelable
