/*
 * Carries the reservation window, the chosen booking area and, optionally, its already loaded
 * zones into the result screen.
 */
package com.mitavik.parking.ui.booking.reservation.airport.result

import com.mitavik.core.domain.models.booking.BookingArea
import com.mitavik.core.domain.models.booking.zone.BookingZoneInfoModel
import com.mitavik.core.presentation.Extras
import java.util.Calendar

data class TeldaRexResultExtras(
    val start: Calendar,
    val end: Calendar,
    val area: BookingArea,
    val zones: List<BookingZoneInfoModel>?
) : Extras()
