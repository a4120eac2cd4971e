/*
 * Carries an email and a payment nonce, which Gson serializes under the keys email and
 * paymentNonce.
 */
package com.mitavik.core.repository.payments.datasources.remote.models.requests

import com.google.gson.annotations.SerializedName

data class PayPalRequest(
    @SerializedName("email")
    private var email: String?,
    @SerializedName("paymentNonce")
    private var paymentNonce: String?
)
