/*
 * Holds the parking action id read from the parkingActionId key, typed here as a string.
 */
package com.mitavik.core.repository.parking.datasources.remote.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ParkingConfirmationResponse(

    @SerializedName("parkingActionId")
    @Expose
    var parkingActionId: String
)
