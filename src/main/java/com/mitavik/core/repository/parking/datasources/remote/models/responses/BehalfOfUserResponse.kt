/*
 * Gson model holding a user's id and display name. Both fields are nullable.
 */
package com.mitavik.core.repository.parking.datasources.remote.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BehalfOfUserResponse(
    @Expose
    @SerializedName("userId")
    val userId: Int? = null,
    @Expose
    @SerializedName("displayName")
    val displayName: String? = null
)
