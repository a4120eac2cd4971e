/*
 * Holds the recipient for a password reset request, empty until set.
 */
package com.mitavik.onboarding.domain.model

data class RequestPasswordResetInfo(
    var recipient: String = ""
)
