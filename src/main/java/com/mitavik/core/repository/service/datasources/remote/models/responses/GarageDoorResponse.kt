/*
 * Gson model for one garage door: numeric id, the garage's external id, a type string and door
 * unit id.
 */
package com.mitavik.core.repository.service.datasources.remote.models.responses

import com.google.gson.annotations.SerializedName

data class GarageDoorResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("externalGarageId")
    val externalGarageId: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("doorUnitId")
    val doorUnitId: String,
)
