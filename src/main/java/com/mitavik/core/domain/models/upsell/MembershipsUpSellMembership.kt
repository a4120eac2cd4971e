/*
 * Pairs an optional membership type with whether it is a trial.
 */
package com.mitavik.core.domain.models.upsell

import com.mitavik.core.domain.models.account.MembershipType

data class MembershipsUpSellMembership(
    val membershipType: MembershipType?,
    val isTrial: Boolean
)
