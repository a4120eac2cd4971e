/*
 * Edit row data; the vehicle count is shown as plain text, empty by default.
 */
package com.mitavik.account.ui.renvovio

data class MembershipVrnEditUiModel(
    val vehiclesCount: String = ""
) : BaseMembershipVrnInfoUiModel()
