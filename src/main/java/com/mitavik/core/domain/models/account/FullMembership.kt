/*
 * Groups a current membership, a scheduled one, available trial memberships and an offer detail
 * object, each possibly null, with value equality that delegates to each part's own equals.
 */
package com.mitavik.core.domain.models.account

class FullMembership(
    val membership: Membership?,
    val scheduledMembership: ScheduledMembership?,
    val availableTrialMemberships: List<AvailableTrialMembership>?,
    val welleToOfferDetails: WelleToOfferDetails?
) {
    /**
     * Two instances are equal only when all four parts are equal, where two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is FullMembership) {
            return false
        }

        if (membership != other.membership) return false
        if (scheduledMembership != other.scheduledMembership) return false
        if (availableTrialMemberships != other.availableTrialMemberships) return false
        if (welleToOfferDetails != other.welleToOfferDetails) return false
        return true
    }

    override fun hashCode(): Int {
        // A null part contributes 0, so an instance with all four parts null hashes to 0.
        var result = membership?.hashCode() ?: 0
        result = 31 * result + (scheduledMembership?.hashCode() ?: 0)
        result = 31 * result + (availableTrialMemberships?.hashCode() ?: 0)
        result = 31 * result + (welleToOfferDetails?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return ("FullMembership(" +
            "membership=$membership, " +
            "scheduledMembership=$scheduledMembership, " +
            "availableTrialMemberships=$availableTrialMemberships, " +
            "welleToOfferDetails=$welleToOfferDetails" +
            ")")
    }
}
