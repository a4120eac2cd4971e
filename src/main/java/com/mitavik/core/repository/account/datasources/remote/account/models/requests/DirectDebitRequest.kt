/*
 * Gson body carrying an account holder and an IBAN, together with the supplier, country, client
 * type and culture name.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All six fields are non-null and private, so each one is always set and is only read through
 * serialization.
 */
data class DirectDebitRequest(
    @SerializedName("accountHolder")
    @Expose
    private val accountHolder: String,
    @SerializedName("supplierId")
    @Expose
    private val supplierId: Int,
    @SerializedName("iban")
    @Expose
    private val iban: String,
    @SerializedName("countryCode")
    @Expose
    private val countryCode: String,
    @SerializedName("clientType")
    @Expose
    private val clientType: String,
    @SerializedName("cultureName")
    @Expose
    private val cultureName: String
)
