package com.mitavik.core.domain.models.account

/**
 * Represents the details about the membership package's price.
 *
 * @property formattedAmount Formatted amount.
 * @property amount Actual price value.
 * @property currencySymbol Symbol for the price's currency.
 * @property description Price description.
 */
data class MembershipPackageDescriptionPrice(
    val formattedAmount: String?,
    val amount: String?,
    val currencySymbol: String?,
    val description: String?
)
