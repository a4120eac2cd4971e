/*
 * Pairs a probability category with a display title, a description and an optional coordinate.
 */
package com.mitavik.core.domain.models.parking

import com.mitavik.core.domain.models.location.Coordinate

data class ParkingProbability(
    val type: ParkingProbabilityType,
    val title: String,
    val description: String,
    val coordinate: Coordinate?
)
