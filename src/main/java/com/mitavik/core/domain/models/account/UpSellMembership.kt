/*
 * Pairs an up-sell type with a membership type and a private, nullable group string.
 */
package com.mitavik.core.domain.models.account

data class UpSellMembership(
    val upSellMembershipType: UpSellMembershipType,
    val membershipType: MembershipType,
    private val membershipGroupType: String?,
)
