/*
 * Gson body for the one-time-code login; its properties are private, so only Gson's reflection
 * reads them.
 */
package com.mitavik.core.repository.account.datasources.remote.authorization.models.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

private const val PLATFORM_VALUE = "ANDROID"

data class LoginWithOTPRequest(
    @SerializedName("clientType")
    @Expose
    private val clientType: String?,

    @SerializedName("otp")
    @Expose
    private val otp: String,

    @SerializedName("identificationCode")
    @Expose
    private val identificationCode: String
) {
    /**
     * Declared in the class body rather than the constructor, so it is always ANDROID and is left
     * out of equals, copy and toString.
     */
    @SerializedName("platform")
    @Expose
    private val platform = PLATFORM_VALUE
}
