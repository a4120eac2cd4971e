/*
 * Wraps the domain booking so the failure view model receives it through setExtras.
 */
package com.mitavik.parking.ui.booking.payment.failure

import com.mitavik.core.domain.models.booking.Booking
import com.mitavik.core.presentation.Extras

data class BookingPaymentFailureExtras(
    val booking: Booking
) : Extras()
