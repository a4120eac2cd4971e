/*
 * Intent values that BookingCheckActivity hands to its view model's start; referrer is null when
 * the intent carries no BookingReferrer.
 */
package com.mitavik.parking.ui.booking.check

import com.mitavik.core.presentation.Extras
import com.mitavik.parking.ui.analytics.BookingAnalyticsManager

data class BookingCheckExtras(val bookingId: String,
                         val checkPaymentStatus: Boolean,
                         val fromActivity: Boolean,
                         val referrer: BookingAnalyticsManager.BookingReferrer?) : Extras()
