/*
 * Gson target for the billing profile inside a pricing reply; every field is nullable with a null
 * default, and address nests the pricing address model.
 */
package com.mitavik.core.repository.vehicle.datasources.remote.models.responses

import com.google.gson.annotations.SerializedName

data class VehiclePricingBillingProfileResponse(
    @SerializedName("firstName") val firstName: String? = null,
    @SerializedName("lastName") val lastName: String? = null,
    @SerializedName("mobile") val mobile: String? = null,
    @SerializedName("country") val country: String? = null,
    @SerializedName("address") val address: VehiclePricingAddressResponse? = null
)
