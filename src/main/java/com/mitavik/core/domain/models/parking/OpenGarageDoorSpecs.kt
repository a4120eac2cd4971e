/*
 * Holds the garage door to open, plus optional coordinate and booking id.
 */
package com.mitavik.core.domain.models.parking

import com.mitavik.core.domain.models.location.Coordinate

data class OpenGarageDoorSpecs(
    val door: GarageDoor,
    val coordinate: Coordinate?,
    val bookingId: String?
)
