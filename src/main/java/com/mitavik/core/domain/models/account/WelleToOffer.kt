/*
 * Pairs a chosen membership with offer details. hashCode combines both fields that the generated
 * equals compares, so the two stay consistent.
 */
package com.mitavik.core.domain.models.account

data class WelleToOffer(
    val selectedMembership: Membership,
    val offerDetails: WelleToOfferDetails,
) {

    override fun hashCode(): Int {
        return offerDetails.hashCode() * 31 + selectedMembership.hashCode()
    }

    override fun toString(): String {
        return "WelleToOffer(offerDetails=$offerDetails, selectedMembership=$selectedMembership)"
    }
}
