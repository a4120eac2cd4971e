package com.mitavik.core.repository.account.datasources.remote.account.models.requests

import com.google.gson.annotations.SerializedName

data class PayPalRequest(
    @SerializedName("email")
    private var email: String?,
    @SerializedName("paymentNonce")
    private var paymentNonce: String?,
)
