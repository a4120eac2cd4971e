/*
 * Holds the membership type and optional group type for the sheet's upsell case.
 */
package com.mitavik.account.ui.renvovio

import com.mitavik.core.domain.models.account.MembershipType

data class RenvoVioBottomSheetUpsellExtras(
    val membershipType: MembershipType,
    val membershipGroupType: String?
) : RenvoVioBottomSheetExtras()
