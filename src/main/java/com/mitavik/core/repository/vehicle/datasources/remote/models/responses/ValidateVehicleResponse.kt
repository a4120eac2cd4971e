/*
 * Gson target for a vehicle validation reply, with every field nullable and defaulting to null so
 * that a missing key leaves it null.
 */
package com.mitavik.core.repository.vehicle.datasources.remote.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.FeeBodyResponse

data class ValidateVehicleResponse(
    @Expose @SerializedName("vehicle") val vehicle: VehicleResponse? = null,
    @Expose @SerializedName("errorVrn") val errorVrn: String? = null,
    @Expose @SerializedName("valid") val isValid: Boolean? = null,
    @Expose @SerializedName("feeResponse") val feeBodyResponse: FeeBodyResponse? = null
)
