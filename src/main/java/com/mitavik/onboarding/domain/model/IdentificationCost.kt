/*
 * Holds an identification cost. Only formattedAmount is public; the amount, VAT and currency
 * fields stay private but still count in equality.
 */
package com.mitavik.onboarding.domain.model

data class IdentificationCost(
    private val amount: Double,
    val formattedAmount: String,
    private val amountIsExVat: Boolean,
    private val vatAmount: Double,
    private val vatPercentage: String,
    private val name: String,
    private val currencySymbol: String
)
