/*
 * Carries a cost as Gson decodes it: a numeric amount with its VAT and fee figures, each paired
 * with a string the server has already formatted for display.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key missing from the JSON leaves its field null. The Float
 * fields hold the raw numbers and the formatted strings arrive ready-made, so neither needs to be
 * derived from the other. amountIsExVat tells whether amount excludes VAT.
 */
data class CostResponse(
    @SerializedName("amount")
    @Expose
    val amount: Float? = null,
    @SerializedName("formattedAmount")
    @Expose
    val formattedAmount: String? = null,
    @SerializedName("amountIsExVat")
    @Expose
    val amountIsExVat: Boolean? = null,
    @SerializedName("vatAmount")
    @Expose
    val vatAmount: Float? = null,
    @SerializedName("formattedVatAmount")
    @Expose
    val formattedVatAmount: String? = null,
    @SerializedName("vatPercentage")
    @Expose
    val vatPercentage: Float? = null,
    @SerializedName("formattedVatPercentage")
    @Expose
    val formattedVatPercentage: String? = null,
    @SerializedName("name")
    @Expose
    val name: String? = null,
    @SerializedName("currencySymbol")
    @Expose
    val currencySymbol: String? = null,
    @SerializedName("feeTypeId")
    @Expose
    val feeTypeId: Int? = null,
    @SerializedName("feePercentage")
    @Expose
    val feePercentage: Float? = null,
    @SerializedName("formattedFeePercentage")
    @Expose
    val formattedFeePercentage: String? = null
)
