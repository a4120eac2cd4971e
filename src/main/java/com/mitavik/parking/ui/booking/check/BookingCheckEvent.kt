/*
 * Outcomes of a booking check: open the booking with its referrer and flag, fail with an optional
 * exception, or pass a Booking to one of two screens.
 */
package com.mitavik.parking.ui.booking.check

import com.mitavik.core.domain.models.booking.Booking
import com.mitavik.parking.ui.analytics.BookingAnalyticsManager

sealed class BookingCheckEvent {
    data class OpenBooking(val bookingId: String,
                      val referrer: BookingAnalyticsManager.BookingReferrer,
                      val fromActivity: Boolean): BookingCheckEvent()
    data class Failed(val error: Exception? = null): BookingCheckEvent()
    data class OpenGalveVik(val booking: Booking): BookingCheckEvent()
    data class OpenBookingPaymentFail(val booking: Booking): BookingCheckEvent()
}
