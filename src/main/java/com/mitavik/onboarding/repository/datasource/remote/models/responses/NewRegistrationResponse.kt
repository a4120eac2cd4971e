/*
 * Gson model of the tokens returned after a new registration, which toToken converts into the core
 * Token.
 */
package com.mitavik.onboarding.repository.datasource.remote.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mitavik.core.domain.models.authorization.Token
import java.util.Date

data class NewRegistrationResponse(
        @Expose
        @SerializedName("token")
        val token: String? = null,
        @Expose
        @SerializedName("refreshToken")
        val refreshToken: String? = null,
        @Expose
        @SerializedName("tokenExpirationUtc")
        val tokenExpirationUtc: Date? = null) {

    /**
     * Copies the three fields one-to-one into Token and passes nulls through; no validation or
     * expiry check happens here.
     */
    fun toToken(): Token {
        return Token(
                token = token,
                refreshToken = refreshToken,
                tokenExpirationUtc = tokenExpirationUtc)
    }
}
