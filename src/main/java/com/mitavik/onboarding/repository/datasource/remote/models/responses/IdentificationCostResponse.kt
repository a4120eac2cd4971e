/*
 * Gson model for the cost of an identification; every field is private, so toIdentificationCost is
 * the only way to read them, copying each one to one into the domain IdentificationCost.
 */
package com.mitavik.onboarding.repository.datasource.remote.models.responses

import com.google.gson.annotations.SerializedName
import com.mitavik.onboarding.domain.model.IdentificationCost

data class IdentificationCostResponse(
    @SerializedName("amount")
    private val amount: Double,
    @SerializedName("formattedAmount")
    private val formattedAmount: String,
    @SerializedName("amountIsExVat")
    private val amountIsExVat: Boolean,
    @SerializedName("vatAmount")
    private val vatAmount: Double,
    @SerializedName("vatPercentage")
    private val vatPercentage: String,
    @SerializedName("name")
    private val name: String,
    @SerializedName("currencySymbol")
    private val currencySymbol: String
) {
    /**
     * Named arguments keep each value in its matching field even if either class reorders its
     * constructor.
     */
    fun toIdentificationCost() = IdentificationCost(
        amount = amount,
        formattedAmount = formattedAmount,
        amountIsExVat = amountIsExVat,
        vatAmount = vatAmount,
        vatPercentage = vatPercentage,
        name = name,
        currencySymbol = currencySymbol
    )
}
