/*
 * Holds a query string with non-null start and end dates.
 */
package com.mitavik.parking.ui.model.booking.reservation.parking

import java.util.Date

data class BookingReservationParkingResultUiModel(
    val query: String,
    val startDate: Date,
    val endDate: Date
)
