/*
 * The default bottom-sheet extras variant, carrying one Membership value.
 */
package com.mitavik.account.ui.renvovio

import com.mitavik.core.domain.models.account.Membership

data class RenvoVioBottomSheetDefaultExtras(val membership: Membership) :
    RenvoVioBottomSheetExtras()
