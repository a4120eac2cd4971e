package com.mitavik.core.repository.account.datasources.remote.account.models.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The DorreNex (Allaren) invoice-debit form. A null birthDate is left out of the JSON.
 */
data class DorreNexPaymentMethodRequest(
    @SerializedName("firstName")
    @Expose
    private val firstName: String,
    @SerializedName("lastName")
    @Expose
    private val lastName: String,
    @SerializedName("email")
    @Expose
    private val email: String,
    @SerializedName("birthDate")
    @Expose
    private val birthDate: String?,
    @SerializedName("street")
    @Expose
    private val street: String,
    @SerializedName("houseNumber")
    @Expose
    private val houseNumber: String,
    @SerializedName("zipCode")
    @Expose
    private val zipCode: String,
    @SerializedName("city")
    @Expose
    private val city: String
)
