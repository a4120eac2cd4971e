/*
 * Gson shape of the search response and its mapping to domain POIs.
 */
package com.mitavik.core.repository.pointofinterest.datasources.remote.responses

import com.google.gson.annotations.SerializedName
import com.mitavik.core.domain.models.service.Poi

data class PointOfInterestListResponse(@SerializedName("pointOfInterests") val points: List<PointOfInterestResponse>)

/**
 * Maps each entry, keeping the order.
 */
fun PointOfInterestListResponse.toPois(): List<Poi> = points.map { it.toPoi() }
