/*
 * Gson model of a postal address. Every part is a nullable String, so a house number may contain
 * letters.
 */
package com.mitavik.core.repository.parking.datasources.remote.models.responses

import com.google.gson.annotations.SerializedName

/**
 * Any key missing from the JSON stays null.
 */
data class LocationAddressResponse(
    @SerializedName("street")
    val street: String? = null,

    @SerializedName("houseNumber")
    val houseNumber: String? = null,

    @SerializedName("postalCode")
    val postalCode: String? = null,

    @SerializedName("city")
    val city: String? = null
)
