/*
 * Carries a cost's amount, VAT and fee figures, each beside a preformatted text form, so they can
 * be passed as a Parcelable.
 */
package com.mitavik.account.ui.utilities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code; every field is nullable and defaults to null.
 */
@Parcelize
data class CostParcelable(
    val amount: Float? = null,
    val formattedAmount: String? = null,
    val amountIsExVat: Boolean? = null,
    val vatAmount: Float? = null,
    val formattedVatAmount: String? = null,
    val vatPercentage: Float? = null,
    val formattedVatPercentage: String? = null,
    val name: String? = null,
    val currencySymbol: String? = null,
    val feeTypeId: Int? = null,
    val feePercentage: Float? = null,
    val formattedFeePercentage: String? = null
) : Parcelable
