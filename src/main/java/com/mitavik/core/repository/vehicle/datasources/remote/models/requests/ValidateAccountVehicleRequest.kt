/*
 * Gson body wrapping a whole Vehicle under the vehicle key, sent by validateVehicle.
 */
package com.mitavik.core.repository.vehicle.datasources.remote.models.requests

import com.google.gson.annotations.SerializedName
import com.mitavik.core.domain.models.vehicle.Vehicle

class ValidateAccountVehicleRequest {
    @SerializedName("vehicle")
    var vehicle: Vehicle? = null
}
