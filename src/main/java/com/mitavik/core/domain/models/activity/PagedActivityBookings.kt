/*
 * Holds one page of bookings, its page number, a next-page flag and the total count.
 */
package com.mitavik.core.domain.models.activity

import com.mitavik.core.domain.models.booking.Booking

data class PagedActivityBookings(
    val bookings: List<Booking>,
    val currentPage: Int,
    val hasNext: Boolean,
    val totalBookings: Int
)
