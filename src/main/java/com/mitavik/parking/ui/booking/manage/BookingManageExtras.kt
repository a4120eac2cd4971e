/*
 * Input for the booking management screen: the booking id, the analytics referrer and the
 * fromActivity flag.
 */
package com.mitavik.parking.ui.booking.manage

import com.mitavik.core.presentation.Extras
import com.mitavik.parking.ui.analytics.BookingAnalyticsManager

data class BookingManageExtras(
    val bookingId: String,
    val referrer: BookingAnalyticsManager.BookingReferrer,
    val fromActivity: Boolean
) : Extras()
