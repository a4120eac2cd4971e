/*
 * Gson model for a garage; several properties are renamed from their JSON keys.
 */
package com.mitavik.core.repository.service.datasources.remote.models.responses

import com.google.gson.annotations.SerializedName

data class GarageInfoResponse(
    @SerializedName("id")
    val garageId: Int,
    @SerializedName("externalId")
    val externalGarageId: String,
    @SerializedName("garageName")
    val garageName: String,
    @SerializedName("humanDoors")
    val humanDoors: List<GarageDoorResponse>?,
    @SerializedName("zoneWithBarrier")
    val hasBarrier: Boolean
)
