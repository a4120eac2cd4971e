/*
 * Gson model for a first and last name; both are nullable and private, so only this class can read
 * them.
 */
package com.mitavik.core.repository.apprating.datasources.remote.models.responses

import com.google.gson.annotations.SerializedName

data class FeedbackUserProfileInfoResponse(
    @SerializedName("firstName")
    private val firstName: String? = null,
    @SerializedName("lastName")
    private val lastName: String? = null
)
