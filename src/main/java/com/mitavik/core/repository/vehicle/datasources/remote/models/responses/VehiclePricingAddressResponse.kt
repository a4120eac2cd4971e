/*
 * Gson target for an address inside a pricing billing profile; every field is nullable, and the
 * JSON key zipcode maps to zipCode.
 */
package com.mitavik.core.repository.vehicle.datasources.remote.models.responses

import com.google.gson.annotations.SerializedName

data class VehiclePricingAddressResponse(
    @SerializedName("addressLine1") val addressLine1: String?,
    @SerializedName("addressNumber") val addressNumber: String?,
    @SerializedName("zipcode") val zipCode: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("country") val country: String?
)
