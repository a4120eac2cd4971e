/*
 * Gson shape of one search result and its conversion to a domain Poi.
 */
package com.mitavik.core.repository.pointofinterest.datasources.remote.responses

import com.google.gson.annotations.SerializedName
import com.mitavik.core.domain.models.location.Coordinate
import com.mitavik.core.domain.models.service.Poi
import com.mitavik.core.domain.models.service.PoiProvider

/**
 * JSON keys differ from the property names: pointOfInterestId becomes id, and source becomes the
 * provider label.
 */
data class PointOfInterestResponse(
  @SerializedName("pointOfInterestId") val id: Long?,
  @SerializedName("name") val name: String?,
  @SerializedName("description") val description: String?,
  @SerializedName("latitude") val latitude: Double,
  @SerializedName("longitude") val longitude: Double,
  @SerializedName("metadata") val metadata: Map<String, String>?,
  @SerializedName("source") val poiProvider: String?
)

/**
 * A missing name or description becomes an empty string, metadata becomes properties, and the
 * source label is resolved through PoiProvider.fromLabel.
 */
fun PointOfInterestResponse.toPoi(): Poi =
  Poi(
    id = id,
    name = name ?: "",
    description = description ?: "",
    coordinate = Coordinate(
      latitude = latitude,
      longitude = longitude
    ),
    properties = metadata,
    poiProvider = PoiProvider.fromLabel(poiProvider ?: ""),
  )
