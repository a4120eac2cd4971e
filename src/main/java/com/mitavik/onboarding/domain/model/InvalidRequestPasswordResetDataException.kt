/*
 * Exception flagging whether the password reset recipient is invalid; the flag defaults to false.
 */
package com.mitavik.onboarding.domain.model

data class InvalidRequestPasswordResetDataException(
    val recipientIsInvalid: Boolean = false
) : RuntimeException()
