package com.mitavik.onboarding.domain.model

/**
 * Bundles contact details with two flags that control screen behaviour.
 */
data class AccountDetailsScreenInfo(
    val contactDetails: AccountDetailsData,
    val shouldVerifyPhoneNumber: Boolean,
    val showPasswordValidationInfo: Boolean
)
