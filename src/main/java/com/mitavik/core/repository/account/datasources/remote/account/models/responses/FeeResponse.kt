/*
 * Gson model of one fee and its conversion to the domain Fee; every field is nullable, so a fee
 * that lacks any key still parses.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mitavik.core.domain.models.account.Fee

/**
 * One fee of a membership, vehicle or user price; amounts are decimal strings such as "2.50".
 */
data class FeeResponse(
    @Expose @SerializedName("amount") val amount: String? = null,
    @Expose @SerializedName("amountIsExVat") val isAmountIsExVat: Boolean? = null,
    @Expose @SerializedName("vatAmount") val vatAmount: String? = null,
    @Expose @SerializedName("vatPercentage") val vatPercentage: String? = null,
    @Expose @SerializedName("name") val name: String? = null,
    @Expose @SerializedName("currencySymbol") val currencySymbol: String? = null,
    @Expose @SerializedName("formattedAmount") val formattedAmount: String? = null,
    @Expose @SerializedName("formattedVatAmount") val formattedVatAmount: String? = null,
    @Expose @SerializedName("formattedVatPercentage") val formattedVatPercentage: String? = null,
    @Expose @SerializedName("feeTypeId") val feeTypeId: Int? = null,
    @Expose @SerializedName("feePercentage") val feePercentage: String? = null,
    @Expose @SerializedName("formattedFeePercentage") val formattedFeePercentage: String? = null
)

/**
 * Passes all twelve fields positionally, in this class's declaration order, with no parsing of the
 * decimal strings. Because the arguments are positional, reordering either constructor would
 * silently mix up values of the same type, such as amount and vatAmount, with no compile error.
 */
fun FeeResponse.toFee() = Fee(
    amount, isAmountIsExVat, vatAmount, vatPercentage, name, currencySymbol, formattedAmount,
    formattedVatAmount, formattedVatPercentage, feeTypeId, feePercentage, formattedFeePercentage
)
