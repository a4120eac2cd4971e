/*
 * Gson body for token/refresh; its JSON key is the capitalised RefreshToken, unlike the camelCase
 * keys in the other bodies.
 */
package com.mitavik.core.repository.account.datasources.remote.authorization.models.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RefreshTokenRequest(
    @SerializedName("RefreshToken")
    @Expose
    private val refreshToken: String
)
