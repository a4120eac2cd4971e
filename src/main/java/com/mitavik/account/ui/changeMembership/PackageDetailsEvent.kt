/*
 * Closed set of one-shot messages for the package details view: show or confirm a membership
 * model, close the flow, or route to the downgrade, bottom-sheet or offer screens.
 */
package com.mitavik.account.ui.changeMembership

import com.mitavik.core.domain.models.account.Membership
import com.mitavik.core.domain.models.account.WelleToOffer
import com.mitavik.core.presentation.models.membership.MembershipUIModel

sealed class PackageDetailsEvent {
    class DisplayData(val model: MembershipUIModel) : PackageDetailsEvent()
    class ConfirmPackageSelection(val model: MembershipUIModel) : PackageDetailsEvent()
    /**
     * Closing needs no payload, so this is a single object compared by identity.
     */
    object CloseChangeMembershipFlow : PackageDetailsEvent()
    /**
     * Holds the selected plan together with the user's current plan.
     */
    class GoToDowngradePlan(val selectedMembership: Membership, val currentMembership: Membership) : PackageDetailsEvent()
    class ShowRenvoVioBottomSheet(val membership: Membership) : PackageDetailsEvent()
    class GoToWelleToOffer(val offer: WelleToOffer) : PackageDetailsEvent()
}
