/*
 * Gson model for the tokens returned by dual-link registration, turned into the core Token by
 * toToken.
 */
package com.mitavik.onboarding.repository.datasource.remote.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mitavik.core.domain.models.authorization.Token
import java.util.Date

data class DualLinkRegistrationResponse(
    @Expose
    @SerializedName("token")
    private val token: String? = null,
    @Expose
    @SerializedName("refreshToken")
    private val refreshToken: String? = null
) {

    /**
     * expireTime goes straight into Date(Long), so it is epoch milliseconds, not a duration.
     */
    fun toToken(expireTime: Long) = Token(
        token = token,
        tokenExpirationUtc = Date(expireTime),
        refreshToken = refreshToken
    )
}
