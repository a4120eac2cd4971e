package com.mitavik.core.repository.account.datasources.remote.account.models.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Orders access media of one identity type for the client; a null type is left out of the JSON.
 */
data class IdentificationBulkRequest(
    @SerializedName("identityType")
    @Expose
    private val identityType: String?,
    @SerializedName("clientId")
    @Expose
    private val clientId: Int,
    @SerializedName("forAllUsers")
    @Expose
    private val forAllUsers: Boolean
)
