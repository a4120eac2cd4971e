/*
 * Holds a stored card's brand, last four digits, expiry month and year, and status; every field is
 * nullable, so callers must handle absent values.
 */
package com.mitavik.core.repository.payments.datasources.remote.models.responses

import com.google.gson.annotations.SerializedName

data class CreditCardResponse(
    @SerializedName("cardBrand")
    val cardBrand: String?,
    @SerializedName("last4Digits")
    val last4Digits: String?,
    @SerializedName("expiryMonth")
    val expiryMonth: Int?,
    @SerializedName("expiryYear")
    val expiryYear: Int?,
    @SerializedName("cardStatus")
    val cardStatus: String?
)
