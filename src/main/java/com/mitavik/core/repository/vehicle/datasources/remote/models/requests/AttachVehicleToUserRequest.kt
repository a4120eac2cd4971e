/*
 * Gson body for attaching a vehicle to a user.
 */
package com.mitavik.core.repository.vehicle.datasources.remote.models.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The users key carries a single UserProfileRequest object, not a list.
 */
data class AttachVehicleToUserRequest (
    @SerializedName("vehicleId")
    @Expose
    private var vehicleId: Long? = null,

    @SerializedName("users")
    @Expose
    private var users: UserProfileRequest? = null
)
