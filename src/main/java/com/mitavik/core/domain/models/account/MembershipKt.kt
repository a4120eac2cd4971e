@file:JvmName("MembershipKt")

package com.mitavik.core.domain.models.account

/**
 * Indicates if a `Trial Details` data is available for the current membership.
 *
 * @return A boolean value.
 */
fun Membership.hasTrialDetails(): Boolean {
    // False also when membershipDescription itself is null.
    return this.membershipDescription?.trialDetails != null
}

/**
 * Indicates if the current membership is a private membership with monthly subscription.
 *
 * @return A boolean value.
 */
fun Membership.isPrivateMonthly(): Boolean {
    // False when clientType or membershipType is null; only PRIVATE together with MONTHLY yields
    // true.
    return clientType == ClientType.PRIVATE
        && when (membershipType) {
        MembershipType.MONTHLY -> true
        else -> false
    }
}
