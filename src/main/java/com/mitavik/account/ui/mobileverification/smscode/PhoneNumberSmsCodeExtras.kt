/*
 * Arguments for the SMS code step: the number being verified and whether the login flow is
 * running.
 */
package com.mitavik.account.ui.mobileverification.smscode

import com.mitavik.core.domain.models.account.MobileNumber
import com.mitavik.core.presentation.Extras

data class PhoneNumberSmsCodeExtras(
    val mobileNumber: MobileNumber,
    val isLoginFlow: Boolean
) : Extras()
