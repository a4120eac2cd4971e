package com.mitavik.core.repository.account.datasources.remote.account.models.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mitavik.core.domain.models.vehicle.Vehicle

/**
 * Keys are PascalCase, like InviteUserRequest. A null mobile is left out of the JSON.
 */
data class EditUserRequest(
    @SerializedName("UserId")
    @Expose
    private val userId: Long,
    @SerializedName("Email")
    @Expose
    private val email: String?,
    @SerializedName("FirstName")
    @Expose
    private val firstName: String?,
    @SerializedName("DisplayName")
    @Expose
    private val displayName: String,
    @SerializedName("LastName")
    @Expose
    private val lastName: String?,
    @SerializedName("MobileNumber")
    @Expose
    private val mobile: String?,
    @SerializedName("ReInvite")
    @Expose
    private val reInvite: Boolean,
    @SerializedName("Vehicles")
    @Expose
    private val vehicles: List<Vehicle>
)
