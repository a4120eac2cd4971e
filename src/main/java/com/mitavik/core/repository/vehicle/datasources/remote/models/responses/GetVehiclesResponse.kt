/*
 * Gson target for a vehicle list reply: a count plus the vehicles array.
 */
package com.mitavik.core.repository.vehicle.datasources.remote.models.responses

import com.google.gson.annotations.SerializedName

data class GetVehiclesResponse(
    @SerializedName("count") val count: Int,
    @SerializedName("vehicles") val vehicles: List<VehicleResponse>
)
