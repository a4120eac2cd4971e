/*
 * Builds a reactivate-client deep link from a parameter map, holding a user id, a client id and a
 * country configuration. It returns null instead of throwing when the map lacks a required part.
 */
package com.mitavik.onboarding.domain.model

import com.mitavik.core.domain.CountryConfiguration

data class ReactivateClientDeepLink(
    val userId: String,
    val clientId: String,
    val countryConfiguration: CountryConfiguration
) {
    companion object {
        private const val PARAMETER_ACTION_KEY = "action"
        private const val PARAMETER_ACTION_VALUE = "ReactivateClient"
        private const val PARAMETER_COUNTRY_CODE_KEY = "CountryCode"
        private const val PARAMETER_USER_ID_KEY = "UserId"
        private const val PARAMETER_CLIENT_ID_KEY = "ClientId"

        /**
         * A reactivation link carries action=ReactivateClient, the ids and a known country; anything
         * less gives null.
         */
        fun fromMap(map: Map<String, String?>?): ReactivateClientDeepLink? {
            // Keys are matched exactly, so "action" is lowercase while the other keys are
            // capitalized.
            if (map == null || map[PARAMETER_ACTION_KEY] != PARAMETER_ACTION_VALUE) return null
            // Each `?: return null` leaves fromMap at once when a value is missing or null, before
            // the object is built.
            return ReactivateClientDeepLink(
                userId = map[PARAMETER_USER_ID_KEY] ?: return null,
                clientId = map[PARAMETER_CLIENT_ID_KEY] ?: return null,
                countryConfiguration = CountryConfiguration.fromAbbreviation(map[PARAMETER_COUNTRY_CODE_KEY]) ?: return null
            )
        }
    }
}
