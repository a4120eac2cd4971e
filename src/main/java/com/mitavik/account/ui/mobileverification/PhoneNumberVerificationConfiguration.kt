/*
 * Holds the login-flow flag and the number the code went to, null until then.
 */
package com.mitavik.account.ui.mobileverification

import com.mitavik.core.domain.models.account.MobileNumber

data class PhoneNumberVerificationConfiguration(
    val isLoginFlow: Boolean,
    val mobileNumber: MobileNumber?
)
