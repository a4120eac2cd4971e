package com.mitavik.parking.ui.model.booking.reservation.airport

import java.util.Date

/**
 * Booking reservation uiModel
 */
data class BookingReservationUiModel(
    val startDate: Date? = null,
    val endDate: Date? = null
)
