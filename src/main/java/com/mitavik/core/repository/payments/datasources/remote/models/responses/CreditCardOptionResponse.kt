/*
 * Describes a credit card option through its provider type and whether a CVC is required; both
 * fields are nullable and default to null.
 */
package com.mitavik.core.repository.payments.datasources.remote.models.responses

import com.google.gson.annotations.SerializedName
import com.mitavik.core.domain.models.paymentmethod.CreditCardProviderType

data class CreditCardOptionResponse(
    @SerializedName("providerType")
    val creditCardProviderType: CreditCardProviderType? = null,
    @SerializedName("isCvcRequired")
    val isCvcRequired: Boolean? = null
)
