/*
 * Start data with a chosen area and date range; the view model applies it only when isFirstStart
 * is true.
 */
package com.mitavik.parking.ui.booking.reservation.airport

import com.mitavik.core.domain.models.booking.BookingArea
import java.util.Calendar

internal data class SelectAreaTeldaRexExtras(
    val selectedArea: BookingArea,
    val startDate: Calendar,
    val endDate: Calendar,
    val isFirstStart: Boolean
) : TeldaRexExtras()
