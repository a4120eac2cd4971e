/*
 * Declares the three screen states the activity renders: landing, several numbers with a continue
 * flag, or a single number.
 */
package com.mitavik.onboarding.ui.registration.preregistration

sealed class PreRegistrationDisplay {
    object Landing : PreRegistrationDisplay()

    data class MultiplePhoneNumbers(
        val numbers: List<PreRegistrationNumber>,
        val isContinueEnabled: Boolean,
    ) : PreRegistrationDisplay()

    data class SinglePhoneNumber(
        val number: String,
    ) : PreRegistrationDisplay()
}
