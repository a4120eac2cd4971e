/*
 * Carries the booking passed on when the success countdown ends.
 */
package com.mitavik.parking.ui.booking.payment.success

import com.mitavik.core.domain.models.booking.Booking

data class GalveVikEvent(
    val booking: Booking
)
