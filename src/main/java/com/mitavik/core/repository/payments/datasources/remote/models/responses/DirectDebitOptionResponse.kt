/*
 * Describes a direct debit option for one country, with flags saying whether a BIC and an account
 * holder are required; every field defaults to null.
 */
package com.mitavik.core.repository.payments.datasources.remote.models.responses

import com.google.gson.annotations.SerializedName

data class DirectDebitOptionResponse(
    @SerializedName("countryCode")
    val countryCode: String? = null,
    @SerializedName("countryName")
    val countryName: String? = null,
    @SerializedName("requiresBic")
    val requiresBic: Boolean? = null,
    @SerializedName("requiresAccountHolder")
    val requiresAccountHolder: Boolean? = null
)
