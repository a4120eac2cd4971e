/*
 * Says whether a reset username is an email address or a phone number.
 */
package com.mitavik.onboarding.domain.model

enum class ResetPasswordUserNameType {
    EMAIL,
    PHONE_NUMBER,
}
