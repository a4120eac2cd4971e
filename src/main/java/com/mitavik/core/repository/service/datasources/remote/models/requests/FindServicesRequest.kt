/*
 * Search request body in which Gson writes each field under its serialized name. The null defaults
 * let a caller set only a point of interest or only coordinates.
 */
package com.mitavik.core.repository.service.datasources.remote.models.requests

import com.google.gson.annotations.SerializedName

data class FindServicesRequest(
    @SerializedName("pointOfInterestId") val poiId: Long? = null,
    @SerializedName("latitude") val latitude: Double? = null,
    @SerializedName("longitude") val longitude: Double? = null,
    @SerializedName("favorites") val favorites: List<FavoriteServiceSummaryRequest> = listOf(),
    @SerializedName("searchAnprExcludableZones") val searchAnprExcludableZones: Boolean? = null
)
