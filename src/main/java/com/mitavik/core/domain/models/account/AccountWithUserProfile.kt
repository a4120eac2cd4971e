package com.mitavik.core.domain.models.account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An account together with the profile stored for its client and user.
 */
@Parcelize
data class AccountWithUserProfile(
    val account: Account?,
    val userProfile: UserProfile?
) : Parcelable
