/*
 * Holds one marker's signage code, coordinate, price kept as text and a selected flag.
 */
package com.mitavik.parking.ui.model.booking.reservation.parking

import com.mitavik.parking.ui.model.CoordinateUiModel

data class ReservationMarkerUiModel(
    val signageCode: String,
    val coordinates: CoordinateUiModel,
    val price: String,
    val selected: Boolean
)
