/*
 * Pairs a token with a country configuration; withToken returns a copy that swaps only the token.
 */
package com.mitavik.core.domain.models.onboarding

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.models.authorization.Token

data class RegistrationTokenInfo(
    val token: Token,
    val country: CountryConfiguration
) {
    fun withToken(token: Token): RegistrationTokenInfo = copy(token = token)
}
