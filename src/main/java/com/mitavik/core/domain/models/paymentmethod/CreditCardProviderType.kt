/*
 * Ways a card can be added; Gson reads and writes each constant under its annotated name, not its
 * Kotlin name.
 */
package com.mitavik.core.domain.models.paymentmethod

import com.google.gson.annotations.SerializedName

enum class CreditCardProviderType {
    @SerializedName("WebTokenization")
    WEB_TOKENIZATION,

    @SerializedName("GlobalPaymentsApi")
    GLOBAL_PAYMENTS_API
}
