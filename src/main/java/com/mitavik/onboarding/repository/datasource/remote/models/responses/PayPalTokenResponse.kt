/*
 * Gson model holding a single PayPal token string, possibly null.
 */
package com.mitavik.onboarding.repository.datasource.remote.models.responses

import com.google.gson.annotations.SerializedName

class PayPalTokenResponse(
        @SerializedName("token")
        val token: String?
)
