/*
 * Exception flagging an invalid password or confirmation during a reset; both flags default to
 * false.
 */
package com.mitavik.onboarding.domain.model

data class InvalidResetPasswordDataException(
    val passwordIsInvalid: Boolean = false,
    val confirmPasswordIsInvalid: Boolean = false
) : RuntimeException()
