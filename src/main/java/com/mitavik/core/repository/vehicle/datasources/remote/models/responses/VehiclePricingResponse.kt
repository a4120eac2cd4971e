/*
 * Gson target for a vehicle pricing reply, joining the billing profile, the current vehicle count,
 * the fee list and optional limits.
 */
package com.mitavik.core.repository.vehicle.datasources.remote.models.responses

import com.google.gson.annotations.SerializedName
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.FeeResponse

data class VehiclePricingResponse(
    @SerializedName("billingProfile") val billingProfile: VehiclePricingBillingProfileResponse,
    @SerializedName("currentVehicleCount") val currentVehicleCount: Int,
    @SerializedName("feeList") val feeList: List<FeeResponse>,
    @SerializedName("maxVehicles") val maxVehicles: Int?,
    @SerializedName("maxTemporaryVehicleLifetime") val maxTemporaryVehicleLifetime: Int?
)
