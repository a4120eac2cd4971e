/*
 * Carries the login-flow flag from the launching intent into the view model.
 */
package com.mitavik.account.ui.mobileverification

import com.mitavik.core.presentation.Extras

data class PhoneNumberVerificationExtras(val isLoginFlow: Boolean) : Extras()
