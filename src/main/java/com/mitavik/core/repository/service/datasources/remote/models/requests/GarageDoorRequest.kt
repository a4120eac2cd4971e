/*
 * Identifies the single garage door to open and is nested under the door key of
 * OpenGarageDoorRequest. All four fields are non-null.
 */
package com.mitavik.core.repository.service.datasources.remote.models.requests

import com.google.gson.annotations.SerializedName

data class GarageDoorRequest(
    @SerializedName("id") val id: Int,
    @SerializedName("externalGarageId") val externalGarageId: String,
    @SerializedName("type") val type: String,
    @SerializedName("doorUnitId") val doorUnitId: String
)
