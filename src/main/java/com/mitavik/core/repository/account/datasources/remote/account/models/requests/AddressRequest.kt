/*
 * Gson body for an address, with each field exposed under the same key that AddressResponse uses.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable var that defaults to null, so a request can be built empty and filled
 * in piece by piece.
 */
data class AddressRequest(
    @Expose @SerializedName("city") var city: String? = null,
    @Expose @SerializedName("country") var country: String? = null,
    @Expose @SerializedName("houseNumber") var houseNumber: String? = null,
    @Expose @SerializedName("houseNumberAddition") var houseNumberAddition: String? = null,
    @Expose @SerializedName("postalCode") var postalCode: String? = null,
    @Expose @SerializedName("region") var region: String? = null,
    @Expose @SerializedName("streetAddition") var streetAddition: String? = null,
    @Expose @SerializedName("street") var street: String? = null
)
