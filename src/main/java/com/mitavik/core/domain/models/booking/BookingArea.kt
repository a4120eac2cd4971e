/*
 * Value model for an area attached to a booking: its code, name, type and coordinate.
 */
package com.mitavik.core.domain.models.booking

import com.mitavik.core.domain.models.location.Coordinate

data class BookingArea(
    val code: String,
    val name: String,
    val type: BookingAreaType,
    val coordinates: Coordinate
)
