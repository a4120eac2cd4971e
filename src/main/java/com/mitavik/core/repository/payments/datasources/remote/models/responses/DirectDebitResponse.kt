/*
 * Holds a direct debit account's holder, IBAN and country code; each value is nullable, for when
 * the JSON omits it.
 */
package com.mitavik.core.repository.payments.datasources.remote.models.responses

import com.google.gson.annotations.SerializedName

data class DirectDebitResponse(
    @SerializedName("accountHolder")
    val accountHolder: String?,
    @SerializedName("iban")
    val iban: String?,
    @SerializedName("countryCode")
    val countryCode: String?
)
