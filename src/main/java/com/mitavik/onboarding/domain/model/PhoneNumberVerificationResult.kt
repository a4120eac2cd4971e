/*
 * Carries a mutable validity flag for a phone number check.
 */
package com.mitavik.onboarding.domain.model

data class PhoneNumberVerificationResult(
    var isValid: Boolean,
)
