/*
 * Describes a point of interest with an optional id, a name, a description, a coordinate, optional
 * string properties and its provider.
 */
package com.mitavik.core.domain.models.service

import com.mitavik.core.domain.models.location.Coordinate

data class Poi(
    val id: Long?,
    val name: String,
    val description: String,
    val coordinate: Coordinate,
    val properties: Map<String, String>?,
    val poiProvider: PoiProvider,
)
