/*
 * Sends only the phone number that a verification code is requested for.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.requests

import com.google.gson.annotations.SerializedName

data class PhoneVerificationCodeRequest(
    @SerializedName("phoneNumber")
    private var phoneNumber: String,
) {
    /**
     * An empty companion, as in the code-check request.
     */
    companion object
}
