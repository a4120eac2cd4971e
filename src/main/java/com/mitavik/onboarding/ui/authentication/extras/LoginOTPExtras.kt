/*
 * Pairs an identification code with auth credentials; LoginOTPActivity builds one from its intent
 * and passes it to initialize.
 */
package com.mitavik.onboarding.ui.authentication.extras

import com.mitavik.core.presentation.Extras
import com.mitavik.onboarding.domain.model.AuthCredentials

data class LoginOTPExtras(
    val identificationCode: String,
    val authCredentials: AuthCredentials
) : Extras()
