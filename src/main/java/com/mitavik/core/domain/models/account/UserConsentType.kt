/*
 * Consent channels and terms consent; parcels store the constant name, not value.
 */
package com.mitavik.core.domain.models.account

enum class UserConsentType(val value: String) {
    SMS("Sms"),
    PUSH("Push"),
    EMAIL("Email"),
    TERMSANDCONDITIONS("TermsAndConditions");

    companion object
}
