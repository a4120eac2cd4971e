/*
 * Holds optional links to the terms and conditions and the privacy statement.
 */
package com.mitavik.onboarding.domain.model

data class SupportInformation(
    val termsAndConditionsUrl: String? = null,
    val privacyStatementUrl: String? = null
)
