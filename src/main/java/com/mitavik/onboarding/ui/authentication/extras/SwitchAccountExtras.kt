/*
 * Parcelable Extras holding an optional account with its user profile and an optional error
 * message; both default to null, so an empty instance is valid.
 */
package com.mitavik.onboarding.ui.authentication.extras

import android.os.Parcelable
import com.mitavik.core.domain.models.account.AccountWithUserProfile
import com.mitavik.core.presentation.Extras
import kotlinx.parcelize.Parcelize

@Parcelize
data class SwitchAccountExtras(
    val accountWithUserProfile: AccountWithUserProfile? = null,
    val errorMessage: String? = null,
) : Extras(), Parcelable
