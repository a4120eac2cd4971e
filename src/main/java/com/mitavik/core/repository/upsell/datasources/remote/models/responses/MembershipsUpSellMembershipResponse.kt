/*
 * Holds the nested membership object of the membership up-sell reply and maps it to
 * MembershipsUpSellMembership. The option type string is converted through
 * MembershipType.fromType, and a missing isTrial is treated as false.
 */
package com.mitavik.core.repository.upsell.datasources.remote.models.responses

import com.google.gson.annotations.SerializedName
import com.mitavik.core.domain.models.account.MembershipType
import com.mitavik.core.domain.models.upsell.MembershipsUpSellMembership

class MembershipsUpSellMembershipResponse(
    @SerializedName("membershipOptionType")
    private val membershipOptionType: String? = null,

    @SerializedName("isTrial")
    private val isTrial: Boolean? = null
) {
    fun getMembershipOptionType() = membershipOptionType

    /**
     * This is null when the key is absent, and the mapper reads that as not a trial.
     */
    fun getIsTrial() = isTrial
}

// Maps the response to its domain model.
fun MembershipsUpSellMembershipResponse.toMembershipsUpSellMembership(): MembershipsUpSellMembership =
    MembershipsUpSellMembership(
        membershipType = MembershipType.fromType(getMembershipOptionType()),
        isTrial = getIsTrial() ?: false
    )
