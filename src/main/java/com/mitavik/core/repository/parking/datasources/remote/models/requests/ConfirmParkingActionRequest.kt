/*
 * Body of ParkingApi.confirmParkingAction, in which the Kotlin parkingActionId is sent as the JSON
 * string "id".
 */
package com.mitavik.core.repository.parking.datasources.remote.models.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ConfirmParkingActionRequest(
  @Expose @SerializedName("id") val parkingActionId: String
)
