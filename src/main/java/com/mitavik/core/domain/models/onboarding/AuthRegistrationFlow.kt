package com.mitavik.core.domain.models.onboarding

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.models.authorization.Token

/**
 * Encapsulates the flow state for auth registration.
 */
data class AuthRegistrationFlow(
    var token: Token? = null,

    var countryConfiguration: CountryConfiguration? = null,

    // Registration Token
    var registrationTokenInfo: RegistrationTokenInfo? = null,
)
