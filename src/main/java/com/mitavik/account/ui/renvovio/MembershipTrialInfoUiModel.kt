/*
 * Trial row data; the adapter puts the formatted end date into the row title.
 */
package com.mitavik.account.ui.renvovio

import com.mitavik.core.presentation.utils.LabelText

data class MembershipTrialInfoUiModel(
    val formattedTrialEndDate: String,
    val feeMonthlyTotalTrial: LabelText
) : BaseMembershipVrnInfoUiModel()
