/*
 * Holds the PayPal account email parsed from the email key, which may be null.
 */
package com.mitavik.core.repository.payments.datasources.remote.models.responses

import com.google.gson.annotations.SerializedName

data class PayPalResponse(
    @SerializedName("email")
    val email: String?
)
