package com.mitavik.core.repository.account.datasources.remote.account.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The profile address, with the same keys as AddressRequest.
 */
data class AddressResponse(
    @Expose @SerializedName("city") val city: String? = null,
    @Expose @SerializedName("country") val country: String? = null,
    @Expose @SerializedName("houseNumber") val houseNumber: String? = null,
    @Expose @SerializedName("houseNumberAddition") val houseNumberAddition: String? = null,
    @Expose @SerializedName("postalCode") val postalCode: String? = null,
    @Expose @SerializedName("region") val region: String? = null,
    @Expose @SerializedName("streetAddition") val streetAddition: String? = null,
    @Expose @SerializedName("street") val street: String? = null
)
