/*
 * Extras naming a membership only by its MembershipType, plus upsell and close-on-result flags.
 */
package com.mitavik.account.ui.membershipdetails

import com.mitavik.core.domain.models.account.MembershipType

data class MembershipDetailsRemoteExtras(
    val membershipType: MembershipType,
    val isForUpSell: Boolean,
    val shouldCloseOnResult: Boolean,
) : MembershipDetailsExtras()
