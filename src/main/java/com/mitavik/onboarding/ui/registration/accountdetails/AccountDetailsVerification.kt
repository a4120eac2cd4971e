/*
 * Holds one validity flag per account-details field, each false by default, and treats the form as
 * passing only when all six flags are true.
 */
package com.mitavik.onboarding.ui.registration.accountdetails

/** Account details fields verification */
data class AccountDetailsVerification(
    val validFirstName: Boolean = false,
    val validLastName: Boolean = false,
    val validEmail: Boolean = false,
    val validPassword: Boolean = false,
    val validPhoneNumber: Boolean = false,
    val validTermsAndConditions: Boolean = false
) {
    /**
     * A freshly built instance is never valid, since every flag starts false; one false flag, such
     * as unaccepted terms, makes this return false.
     */
    fun isValid(): Boolean = with(this) {
        listOf(
            validFirstName,
            validLastName,
            validEmail,
            validPassword,
            validPhoneNumber,
            validTermsAndConditions
        ).all { it }
    }
}
