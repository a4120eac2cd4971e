/*
 * Wraps a single Booking in an Extras subclass that is compared by value.
 */
package com.mitavik.parking.ui.booking

import com.mitavik.core.domain.models.booking.Booking
import com.mitavik.core.presentation.Extras

data class BookingCancellationExtra(val booking: Booking): Extras()
