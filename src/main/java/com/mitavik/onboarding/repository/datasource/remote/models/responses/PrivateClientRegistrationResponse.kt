/*
 * Gson wrapper for the auth session tokens returned by private client registration.
 */
package com.mitavik.onboarding.repository.datasource.remote.models.responses

import com.google.gson.annotations.SerializedName
import com.mitavik.core.repository.account.datasources.remote.authorization.models.responses.TokenResponse

data class PrivateClientRegistrationResponse(
        @SerializedName("authSession")
        val authSession: TokenResponse
)
