/*
 * Maps a group of parking zones from the server's JSON, with its GPS position and zone counts.
 */
package com.mitavik.core.repository.parking.datasources.remote.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null when its key is absent. description is a var, the only property
 * here that can be reassigned after parsing.
 */
data class ZoneGroupResponse(
    @SerializedName("zoneGroupId")
    @Expose
    val zoneGroupId: Int? = null,
    @SerializedName("supplierId")
    @Expose
    val supplierId: Int? = null,
    @SerializedName("gps")
    @Expose
    val gps: GpsPositionResponse? = null,
    @SerializedName("name")
    @Expose
    val name: String? = null,
    @SerializedName("description")
    @Expose
    var description: String? = null,
    @SerializedName("numberOfZonesInGroup")
    @Expose
    val numberOfZonesInGroup: Int? = null,
    @SerializedName("numberOfZonesInUse")
    @Expose
    val numberOfZonesInUse: Int? = null
)
