/*
 * Gson model for one usage hint of a service: a type code, a description and an optional link
 * string.
 */
package com.mitavik.core.repository.service.datasources.remote.models.responses

import com.google.gson.annotations.SerializedName

data class ServiceUsageInfoResponse(
    @SerializedName("type")
    val type: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("link")
    val link: String?
)
