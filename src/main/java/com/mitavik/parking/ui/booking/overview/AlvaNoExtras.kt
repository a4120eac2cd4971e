/*
 * Holds the zone, location, enter and leave calendars, and an optional price, booking, analytics
 * referrer and vehicle id as one Extras value; being a data class, it compares and copies by these
 * fields.
 */
package com.mitavik.parking.ui.booking.overview

import com.mitavik.core.domain.models.booking.Booking
import com.mitavik.core.domain.models.booking.zone.BookingZonePriceModel
import com.mitavik.core.presentation.Extras
import com.mitavik.parking.ui.analytics.BookingAnalyticsManager
import java.util.Calendar

data class AlvaNoExtras(
    val zoneId: Int,
    val locationName: String,
    val locationType: String,
    val startCalendar: Calendar,
    val endCalendar: Calendar,
    val price: BookingZonePriceModel?,
    val booking: Booking?,
    val referrer: BookingAnalyticsManager.BookingReferrer?,
    val selectedVehicleId: Long?
) : Extras()
