/*
 * Holds the payment methods payload read by Gson: stored cards, direct debit and PayPal details,
 * plus the accepted payment options.
 */
package com.mitavik.core.repository.payments.datasources.remote.models.responses

import com.google.gson.annotations.SerializedName

/**
 * paymentOptions is the only property typed non-null; the other three are nullable.
 */
data class PaymentMethodsResponse(
    @SerializedName("cards")
    var cards: List<CreditCardResponse>?,
    @SerializedName("directDebit")
    var directDebit: DirectDebitResponse?,
    @SerializedName("payPal")
    var payPal: PayPalResponse?,
    @SerializedName("paymentOptions")
    var paymentOptions: PaymentOptionsResponse
)
