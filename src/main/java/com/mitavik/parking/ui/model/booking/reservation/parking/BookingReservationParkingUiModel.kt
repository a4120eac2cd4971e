/*
 * Holds an area and two dates; each defaults to null when omitted.
 */
package com.mitavik.parking.ui.model.booking.reservation.parking

import java.util.Date

data class BookingReservationParkingUiModel(
    val area: String? = null,
    val startDate: Date? = null,
    val endDate: Date? = null
)
