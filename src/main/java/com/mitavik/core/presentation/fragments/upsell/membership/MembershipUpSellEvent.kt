/*
 * Events the upsell view model publishes to the fragment: one fills and shows the banner, and the
 * other three each launch a membership or trial screen.
 */
package com.mitavik.core.presentation.fragments.upsell.membership

import com.mitavik.core.domain.models.account.MembershipType
import com.mitavik.core.presentation.customview.banner.BannerUiModel

sealed class MembershipUpSellEvent {
    data class GoToTrialMembershipScreen(val membershipType: MembershipType) : MembershipUpSellEvent()
    object ShowMembershipChanged : MembershipUpSellEvent()
    object GoToFocusedMembershipUpSellScreen : MembershipUpSellEvent()
    data class DisplayMembershipInfo(val membershipsUpsellBannerUiModel: BannerUiModel) : MembershipUpSellEvent()
}
