/*
 * Immutable value bundling a mode code, metadata and optional start and current coordinates, with
 * data-class equality.
 */
package com.mitavik.core.domain.models.geodeactivation

import com.mitavik.core.domain.models.location.Coordinate

data class GeoDeactivationSignal (
    val mode: Int,
    val metadata: String,
    val startLocation: Coordinate?,
    val currentLocation: Coordinate?
)
