/*
 * Extras holding the reset password deep link as a domain object.
 */
package com.mitavik.onboarding.ui.model

import com.mitavik.core.presentation.Extras
import com.mitavik.onboarding.domain.model.ResetPasswordDeepLink

data class ResetPasswordExtras(val deepLink: ResetPasswordDeepLink) : Extras()
