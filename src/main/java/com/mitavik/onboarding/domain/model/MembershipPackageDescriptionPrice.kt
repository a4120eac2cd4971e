/*
 * Price parts of a package; amount is a String here, and every field may be null.
 */
package com.mitavik.onboarding.domain.model

data class MembershipPackageDescriptionPrice(
    val formattedAmount: String?,
    val amount: String?,
    val currencySymbol: String?,
    val description: String?
) {
    companion object
}
