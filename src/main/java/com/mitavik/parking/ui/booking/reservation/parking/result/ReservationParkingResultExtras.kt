package com.mitavik.parking.ui.booking.reservation.parking.result

import com.mitavik.core.domain.models.booking.PagedBookableParkingZones
import com.mitavik.core.domain.models.service.Poi
import com.mitavik.core.presentation.Extras
import java.util.Calendar

/**
 * Extras of the reservation parking result screen
 * @param start start date calendar object
 * @param end end date calendar object
 * @param area the parking area of the search
 * @param zones bookable parking zones, if already known
 */
data class ReservationParkingResultExtras(
    val start: Calendar,
    val end: Calendar,
    val area: Poi,
    val zones: PagedBookableParkingZones?
) : Extras()
