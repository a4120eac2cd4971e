/*
 * Holds the numeric id of a parking action, which is null when the response omits parkingActionId.
 */
package com.mitavik.core.repository.parking.datasources.remote.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ParkingConfirmResponse(

    @SerializedName("parkingActionId")
    @Expose
    var parkingActionId: Int? = null
)
