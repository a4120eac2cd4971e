/*
 * Turns a reset password deep link's parameters into a typed record. fromMap first checks the
 * action parameter and then reads the token, username, full name, country code and client type.
 * The finished record can then tell whether the username is an email or a phone number, and can
 * turn its country code into a CountryConfiguration.
 */
package com.mitavik.onboarding.domain.model

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.models.validation.isValidEmail
import com.mitavik.core.utils.fromAbbreviation

data class ResetPasswordDeepLink(
    val token: String,
    val username: String,
    val fullName: String,
    val countryCode: String,
    val clientCode: String
) {
    companion object {
        private const val PARAMETER_ACTION_KEY = "action"
        private const val PARAMETER_ACTION_VALUE = "resetpassword"
        private const val PARAMETER_TOKEN_KEY = "t"

        private const val PARAMETER_USERNAME_KEY = "username"
        private const val PARAMETER_FULL_NAME_KEY = "fullname"
        private const val PARAMETER_COUNTRY_CODE_KEY = "countrycode"
        private const val PARAMETER_CLIENT_TYPE_KEY = "clienttype"

        /**
         * A reset link carries action=resetpassword and every other parameter; anything less
         * gives null.
         */
        fun fromMap(map: Map<String, String?>?): ResetPasswordDeepLink? {
            // The action is compared ignoring case, so "ResetPassword" also passes. A null map or
            // a missing action fails this check.
            if (map == null || !PARAMETER_ACTION_VALUE.equals(map[PARAMETER_ACTION_KEY], ignoreCase = true)) return null
            // Each elvis return exits the whole function at the first absent or null value, so no
            // partial link is built. The client type string is stored as given and is not
            // converted.
            return ResetPasswordDeepLink(
                token = map[PARAMETER_TOKEN_KEY] ?: return null,
                username = map[PARAMETER_USERNAME_KEY] ?: return null,
                fullName = map[PARAMETER_FULL_NAME_KEY] ?: return null,
                countryCode = map[PARAMETER_COUNTRY_CODE_KEY] ?: return null,
                clientCode = map[PARAMETER_CLIENT_TYPE_KEY] ?: return null
            )
        }
    }

    /**
     * Any username passing isValidEmail counts as EMAIL. Everything else becomes PHONE_NUMBER.
     */
    val userNameType
        get() = if (username.isValidEmail()) {
            ResetPasswordUserNameType.EMAIL
        } else {
            ResetPasswordUserNameType.PHONE_NUMBER
        }

    /**
     * Passes NL and the raw country code to fromAbbreviation.
     */
    fun toCountryConfiguration() =
        fromAbbreviation(CountryConfiguration.NL, countryCode)
}
