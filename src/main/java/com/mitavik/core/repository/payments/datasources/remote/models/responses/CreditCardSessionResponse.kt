/*
 * Holds the card registration URL, read from the JSON key creditCardRegistrationUrl and exposed as
 * url.
 */
package com.mitavik.core.repository.payments.datasources.remote.models.responses

import com.google.gson.annotations.SerializedName

data class CreditCardSessionResponse(
    @SerializedName("creditCardRegistrationUrl")
    val url: String
)
