/*
 * Gson model for a response body that holds a single optional status string.
 */
package com.mitavik.core.repository.account.datasources.remote.authorization.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class StatusResponse(
    @SerializedName("status")
    @Expose
    private val status: String? = null
)
