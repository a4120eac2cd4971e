/*
 * Pairs the current and selected memberships that are passed into the cancel-trial screen.
 */
package com.mitavik.account.ui.canceltrial

import com.mitavik.core.domain.models.account.Membership
import com.mitavik.core.presentation.Extras

data class CancelTrialExtras(
    val currentMembership: Membership,
    val selectedMembership: Membership
) : Extras()
