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
    /**
     * Query-parameter names of the reset link. The token travels under the short key t, and action
     * pairs with resetpassword.
     */
    companion object {
        private const val PARAMETER_ACTION_KEY = "action"
        private const val PARAMETER_ACTION_VALUE = "resetpassword"
        private const val PARAMETER_TOKEN_KEY = "t"

        private const val PARAMETER_USERNAME_KEY = "username"
        private const val PARAMETER_FULL_NAME_KEY = "fullname"
        private const val PARAMETER_COUNTRY_CODE_KEY = "countrycode"
        private const val PARAMETER_CLIENT_TYPE_KEY = "clienttype"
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

    fun toCountryConfiguration() =
        fromAbbreviation(CountryConfiguration.NL, countryCode)
}
