/*
 * Holds one bookable zone's id, code, display text, address and map coordinate as immutable
 * values.
 */
package com.mitavik.core.domain.models.booking

import com.mitavik.core.domain.models.location.Coordinate

data class BookingZone(
    val id: Int,
    val zoneCode: String,
    val name: String,
    val description: String,
    val coordinates: Coordinate,
    val address: String
)
