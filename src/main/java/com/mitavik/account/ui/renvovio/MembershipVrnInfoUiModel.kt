/*
 * Membership info row; a null or empty first billing date hides the subtitle.
 */
package com.mitavik.account.ui.renvovio

data class MembershipVrnInfoUiModel(
    val formattedStartDate: String = "",
    val feeMonthlyTotal: String = "",
    val formattedFirstBillingDate: String? = null
) : BaseMembershipVrnInfoUiModel()
