/*
 * Events the membership upsell fragment reacts to: open the trial flow for a membership type, open
 * the focused upsell screen, or fill the banner.
 */
package com.mitavik.parking.ui.upsell.membership

import com.mitavik.core.domain.models.account.MembershipType
import com.mitavik.parking.ui.model.upsell.MembershipsUpSellUiModel

sealed class MembershipUpSellEvent {
    data class GoToTrialMembershipScreen(val membershipType: MembershipType) : MembershipUpSellEvent()
    object GoToFocusedMembershipUpsellScreen : MembershipUpSellEvent()
    data class DisplayMembershipInfo(val membershipsUpSellInfo: MembershipsUpSellUiModel) : MembershipUpSellEvent()
}
