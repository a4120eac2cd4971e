/*
 * Bundles the launch-intent values the view model needs to initialize the verification flow.
 */
package com.mitavik.onboarding.ui.registration.phoneverification.newphoneverification

import com.mitavik.core.presentation.Extras
import com.mitavik.onboarding.domain.model.AccountDetailsData

data class NewPhoneVerificationExtras(
    val accountDetailsData: AccountDetailsData,
    val password: String,
    val maxSMSCodeReached: Boolean
) : Extras()
