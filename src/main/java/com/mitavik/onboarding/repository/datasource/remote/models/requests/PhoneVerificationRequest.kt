/*
 * Gson request body for phone verification. It carries the phone number, email, password and
 * optional client type, plus a platform field that is always "ANDROID". Equality uses only the
 * constructor values.
 */
package com.mitavik.onboarding.repository.datasource.remote.models.requests

import com.google.gson.annotations.SerializedName

data class PhoneVerificationRequest(
    @SerializedName("phoneNumber")
    private val phoneNumber: String,
    @SerializedName("email")
    private val email: String,
    @SerializedName("password")
    private val password: String,
    @SerializedName("clientType")
    private var clientType: String?
) {
    /**
     * Written as a literal rather than read from NewRegistrationRequest.PLATFORM, though both hold
     * the same text.
     */
    @SerializedName("platform")
    private val platform: String = "ANDROID"

    // platform is not a constructor property, so it is added to hashCode and toString by hand
    override fun hashCode(): Int {
        // The hash starts from phoneNumber and mixes in platform second, an order that differs
        // from the constructor's.
        var result = phoneNumber.hashCode()
        result = result * 31 + platform.hashCode()
        result = result * 31 + email.hashCode()
        result = result * 31 + password.hashCode()
        result = result * 31 + (clientType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "PhoneVerificationRequest(phoneNumber=$phoneNumber, platform=$platform, email=$email, " +
            "password=$password, clientType=$clientType)"
}
