/*
 * Mutable, all-nullable holder for an authorization token and its session data: refresh token,
 * expiry, the client, user and supplier IDs, contact and app details, and OTP state.
 */
package com.mitavik.core.domain.models.authorization

import java.util.Date

data class Token(
    var token: String? = null,
    var refreshToken: String? = null,
    var tokenExpirationUtc: Date? = null,
    var clientId: Long? = null,
    var userId: Long? = null,
    var supplierId: Int? = null,
    var email: String? = null,
    var mobileNumber: String? = null,
    var appId: String? = null,
    var appSecrect: String? = null,
    var appVersion: String? = null,
    var scope: String? = null,
    var utcNow: Date? = null,
    var otpRequested: Boolean? = null,
    var identificationCode: String? = null,
    var isUserMigratedToEasyPark: Boolean = false
) {

    /**
     * Declared in the class body, so it is left out of the generated equals, hashCode, toString
     * and copy.
     */
    private var isDemo: Boolean = false

    /**
     * Either ID being null makes this false.
     */
    val hasClientAndUserId: Boolean
        get() = clientId != null && userId != null

    /**
     * True only when both are set, for example a refresh token with a null expiry gives false.
     */
    val hasRefreshTokenAndExpiration: Boolean
        get() = refreshToken != null && tokenExpirationUtc != null

    companion object {
        const val MIGRATED_TOKEN_COMPONENTS = 3
        const val TOKEN_TAG_DIVIDER = "|"
        const val TOKEN_PERSONAL_TAG = "personal"
        const val TOKEN_BUSINESS_TAG = "company"
    }
}
