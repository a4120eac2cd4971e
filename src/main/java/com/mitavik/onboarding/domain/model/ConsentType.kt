/*
 * Lists consent channels and agreements, each paired with a string value.
 */
package com.mitavik.onboarding.domain.model

enum class ConsentType(val value: String) {
    SMS("Sms"),
    PUSH("Push"),
    EMAIL("Email"),
    TERMS_AND_CONDITIONS("TermsAndConditions"),
    LICENSE_PLATE_RECOGNITION("LicensePlateRecognition");
    /**
     * String templates therefore yield the value, for example TermsAndConditions, rather than the
     * constant name.
     */
    override fun toString(): String {
        return value
    }

    companion object
}
