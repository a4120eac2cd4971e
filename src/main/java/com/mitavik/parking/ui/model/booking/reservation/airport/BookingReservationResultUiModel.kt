package com.mitavik.parking.ui.model.booking.reservation.airport

import java.util.Date

/**
 * Booking reservation result uiModel
 */
data class BookingReservationResultUiModel(
    val areaIcon: Int,
    val areaCode: String,
    val areaName: String,
    val startDate: Date,
    val endDate: Date
)
