/*
 * Gson fills this vehicle list response by reflection, overwriting the initial values, so vehicles
 * stays null when the key is absent.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.responses

import com.google.gson.annotations.SerializedName
import com.mitavik.core.repository.vehicle.datasources.remote.models.responses.VehicleResponse

class UserVehiclesResponse {

    @SerializedName("userId")
    private val userId: Long = 0L

    @SerializedName("vehicles")
    val vehicles: List<VehicleResponse>? = null
}
