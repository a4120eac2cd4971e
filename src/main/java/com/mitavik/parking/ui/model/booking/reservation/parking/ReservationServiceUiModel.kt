/*
 * Holds one service entry: text fields, an Int distance, a coordinate, price kept as text and an
 * Int icon.
 */
package com.mitavik.parking.ui.model.booking.reservation.parking

import com.mitavik.parking.ui.model.CoordinateUiModel

data class ReservationServiceUiModel(
    val signageCode: String,
    val location: String,
    val distance: Int,
    val description: String,
    val coordinates: CoordinateUiModel,
    val price: String,
    val icon: Int
)
