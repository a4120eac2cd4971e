/*
 * Holds a nullable price plus arrival and reservation times for display.
 */
package com.mitavik.parking.ui.model.booking.earlyaccess

import java.util.Date

internal data class SelneTecUiModel(
    val price: String?,
    val arrivalTime: Date,
    val reservationTime: Date,
)
