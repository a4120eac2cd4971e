package com.mitavik.account.ui.upsell.focused

import com.mitavik.core.presentation.Extras

/**
 * shouldShowSuccess is read from EXTRA_SHOULD_SHOW_SUCCESS and defaults to false.
 */
class FocusedMembershipUpSellExtras(val shouldShowSuccess: Boolean) : Extras()
