package com.mitavik.onboarding.ui.registration.accountdetails

import com.mitavik.core.domain.models.resetpassword.PasswordValidateInfo

/**
 * Account details password verification
 */
sealed class AccountDetailsPasswordVerification {

    /**
     * Simple data object to verify the password field
     *
     * @param showError True if an error should be displayed to the user, false otherwise.
     */
    data class SimpleVerification(
        val showError: Boolean
    ) : AccountDetailsPasswordVerification()

    /**
     * Verification data object to verify the password field and display an advanced validation description
     *
     * @param showError True if an error should be displayed to the user, false otherwise.
     * @param validationInfo Information about the password requirements.
     */
    data class ExplainedVerification(
        val showError: Boolean,
        val validationInfo: PasswordValidateInfo
    ) : AccountDetailsPasswordVerification()
}
