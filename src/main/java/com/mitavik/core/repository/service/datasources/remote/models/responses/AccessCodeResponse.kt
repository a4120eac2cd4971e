/*
 * Holds the single string from the JSON key "value" of an access-code reply.
 */
package com.mitavik.core.repository.service.datasources.remote.models.responses

import com.google.gson.annotations.SerializedName

data class AccessCodeResponse(
    @SerializedName("value")
    val value: String
)
