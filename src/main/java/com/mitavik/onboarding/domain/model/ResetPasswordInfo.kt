/*
 * Holds the reset token with the new password and its confirmation, all empty by default.
 */
package com.mitavik.onboarding.domain.model

data class ResetPasswordInfo(
    var token: String = "",
    var password: String = "",
    var passwordConfirmation: String = ""
)
