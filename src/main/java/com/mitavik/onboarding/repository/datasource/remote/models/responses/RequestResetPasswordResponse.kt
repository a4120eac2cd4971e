/*
 * Gson model for the result of a password reset request: who received it and a message.
 */
package com.mitavik.onboarding.repository.datasource.remote.models.responses

import com.google.gson.annotations.SerializedName

data class RequestResetPasswordResponse(
        @SerializedName("recipient")
        val recipient: String?,
        @SerializedName("message")
        val message: String?
)
