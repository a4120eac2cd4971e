package com.mitavik.account.ui.downgradeplan

import com.mitavik.core.domain.models.account.Membership
import com.mitavik.core.presentation.Extras

/**
 * Class holding the memberships passed to the view model.
 */
internal data class DowngradePlanExtras(
    val currentMembership: Membership,
    val selectedMembership: Membership
) : Extras()
