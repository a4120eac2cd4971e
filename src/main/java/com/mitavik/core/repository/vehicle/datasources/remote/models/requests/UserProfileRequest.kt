/*
 * Gson object holding one user id, nested under the users key of AttachVehicleToUserRequest.
 */
package com.mitavik.core.repository.vehicle.datasources.remote.models.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserProfileRequest (
    @SerializedName("userId")
    @Expose
    private var userId: Long? = null,
)
