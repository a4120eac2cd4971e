/*
 * Carries whether the reset screen must show the terms checkbox.
 */
package com.mitavik.onboarding.ui.registration.forgotpassword

import com.mitavik.core.presentation.Extras

data class ForgotPasswordExtras(
    var requiredTermsAndConditions: Boolean = false,

) : Extras()
