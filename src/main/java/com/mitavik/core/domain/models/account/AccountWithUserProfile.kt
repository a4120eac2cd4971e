package com.mitavik.core.domain.models.account

/**
 * An account together with the profile stored for its client and user.
 */
data class AccountWithUserProfile(
    val account: Account?,
    val userProfile: UserProfile?
)
