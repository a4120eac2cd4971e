/*
 * Holds an optional token that Gson fills from the token key.
 */
package com.mitavik.core.repository.payments.datasources.remote.models.responses

import com.google.gson.annotations.SerializedName

class PayPalTokenResponse {
    @SerializedName("token")
    val token: String? = null
}
