/*
 * One identification or access medium record for a user, as decoded from JSON.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, and identityType and identificationStatus stay raw strings with no
 * mapping here.
 */
data class UserIdentificationAccessMediaResponse(
    @Expose @SerializedName("identityType") val identityType: String? = null,
    @Expose @SerializedName("number") val number: String? = null,
    @Expose @SerializedName("userId") val userId: Long? = null,
    @Expose @SerializedName("identificationStatus") val identificationStatus: String? = null,
    @Expose @SerializedName("displayName") val displayName: String? = null
)
