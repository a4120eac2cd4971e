/*
 * Gson body whose private fields are read only by Gson, through reflection.
 */
package com.mitavik.core.repository.vehicle.datasources.remote.models.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mitavik.core.domain.models.vehicle.Vehicle

class ValidateVehicleModelRequest {

    @SerializedName("clientType")
    @Expose
    private var clientType: String? = null

    /**
     * Boxed Int, so under Gson's default settings a null id is left out of the JSON.
     */
    @SerializedName("supplierId")
    @Expose
    private var supplierId: Int? = null

    @SerializedName("vehicle")
    @Expose
    private var vehicle: Vehicle? = null
}
