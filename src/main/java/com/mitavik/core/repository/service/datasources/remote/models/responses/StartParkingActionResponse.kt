/*
 * Gson model for the reply to starting a parking action: the action itself, plus paymentPending
 * and paymentUrl, which are null when the response omits them.
 */
package com.mitavik.core.repository.service.datasources.remote.models.responses

import com.google.gson.annotations.SerializedName
import com.mitavik.core.repository.parking.datasources.remote.models.responses.ParkingActionResponse

data class StartParkingActionResponse(
    @SerializedName("action")
    val action: ParkingActionResponse,

    @SerializedName("paymentPending")
    val paymentPending: Boolean?,

    @SerializedName("paymentUrl")
    val paymentUrl: String?,
)
