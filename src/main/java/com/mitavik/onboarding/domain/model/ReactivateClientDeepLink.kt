package com.mitavik.onboarding.domain.model

import com.mitavik.core.domain.CountryConfiguration

data class ReactivateClientDeepLink(
    val userId: String,
    val clientId: String,
    val countryConfiguration: CountryConfiguration
) {
    /**
     * Key spellings differ in case: action is lowercase, while CountryCode, UserId and ClientId
     * are capitalised, so keep them exact.
     */
    companion object {
        private const val PARAMETER_ACTION_KEY = "action"
        private const val PARAMETER_ACTION_VALUE = "ReactivateClient"
        private const val PARAMETER_COUNTRY_CODE_KEY = "CountryCode"
        private const val PARAMETER_USER_ID_KEY = "UserId"
        private const val PARAMETER_CLIENT_ID_KEY = "ClientId"
    }
}
