package com.mitavik.account.ui.changeMembership

import com.mitavik.core.presentation.Extras

/**
 * Start arguments of ChangeMembershipViewModel: whether the screen was opened by the membership
 * upsell deep link.
 */
class ChangeMembershipViewModelExtra(val isUpselMembershipDeeplinkFlow: Boolean) : Extras()
