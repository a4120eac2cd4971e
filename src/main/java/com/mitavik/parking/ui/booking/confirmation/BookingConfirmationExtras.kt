package com.mitavik.parking.ui.booking.confirmation

import com.mitavik.core.domain.models.booking.Booking
import com.mitavik.core.presentation.Extras

/**
 * Wraps the booking passed in the intent so it can be handed to the view model's start.
 */
data class BookingConfirmationExtras(val booking: Booking) : Extras()
