/*
 * Request body naming a parking action and its new UTC stop time, which may be null.
 */
package com.mitavik.core.repository.service.datasources.remote.models.requests

import com.google.gson.annotations.SerializedName

data class MoveParkingStopTimeRequest(
    @SerializedName("parkingActionId") val parkingActionId: Long,
    @SerializedName("stopTimeUtc") val stopTimeUtc: String?
)
