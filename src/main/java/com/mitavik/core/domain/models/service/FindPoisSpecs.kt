/*
 * Carries a POI search query plus an optional current-location coordinate.
 */
package com.mitavik.core.domain.models.service

import com.mitavik.core.domain.models.location.Coordinate

data class FindPoisSpecs(
    val query: String,
    val userCurrentLocation: Coordinate?,
)
