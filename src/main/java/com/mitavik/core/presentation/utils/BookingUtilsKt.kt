/*
 * Picks the drawable resource id shown as the icon for a booking area type.
 */
package com.mitavik.core.presentation.utils

import com.mitavik.core.R
import com.mitavik.core.domain.models.booking.BookingAreaType

/**
 * With no else branch, a new BookingAreaType value stops this from compiling until it gets an
 * icon.
 */
fun getBookingAreaIcon(type: BookingAreaType): Int = when (type) {
    BookingAreaType.Airport -> R.drawable.ic_airplane_attention
    BookingAreaType.Undefined -> R.drawable.ic_search_offstreet_parking_service
}
