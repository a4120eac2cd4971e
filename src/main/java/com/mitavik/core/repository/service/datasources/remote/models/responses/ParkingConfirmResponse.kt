package com.mitavik.core.repository.service.datasources.remote.models.responses

import com.google.gson.annotations.SerializedName
import com.mitavik.core.repository.parking.datasources.remote.models.responses.ParkingActionResponse

/***
 * ****IMPORTANT****
 * This class should not be used outside of core-repository
 *
 */
data class ParkingConfirmResponse(
    @SerializedName("parkingActionId")
    var parkingActionId: Long,
    @SerializedName("actions")
    var actions: List<ParkingActionResponse>,
    @SerializedName("paymentPending")
    var paymentPending: Boolean?,
    @SerializedName("paymentUrl")
    var paymentUrl: String?
)
