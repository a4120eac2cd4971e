/*
 * Extras carrying full Membership objects for the membership to show and the current one, plus
 * flags and WelleToOffer details, which may be null.
 */
package com.mitavik.account.ui.membershipdetails

import com.mitavik.core.domain.models.account.Membership
import com.mitavik.core.domain.models.account.WelleToOfferDetails

data class MembershipDetailsLocalExtras(
    val membership: Membership,
    val currentMembership: Membership,
    val isCurrentUserPlan: Boolean,
    val isForUpSell: Boolean,
    val welleToOfferDetails: WelleToOfferDetails?
) : MembershipDetailsExtras()
