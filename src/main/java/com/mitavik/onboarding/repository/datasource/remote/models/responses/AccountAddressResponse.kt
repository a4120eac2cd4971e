/*
 * Gson model for an account address read from a remote response; the JSON key "zipcode" fills
 * zipCode, and country is private.
 */
package com.mitavik.onboarding.repository.datasource.remote.models.responses

import com.google.gson.annotations.SerializedName

data class AccountAddressResponse(
    @SerializedName("addressLine1")
    val addressLine1: String,
    @SerializedName("addressNumber")
    val addressNumber: String,
    @SerializedName("city")
    val city: String,
    @SerializedName("zipcode")
    val zipCode: String,
    @SerializedName("country")
    private val country: String
)
