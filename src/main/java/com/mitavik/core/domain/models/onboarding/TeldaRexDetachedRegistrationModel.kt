/*
 * Holds a booking area with start and end Calendars; the root is always Reservation, whatever the
 * area or dates.
 */
package com.mitavik.core.domain.models.onboarding

import com.mitavik.core.domain.models.booking.BookingArea
import java.util.Calendar

data class TeldaRexDetachedRegistrationModel(
    val bookingArea: BookingArea,
    val startDate: Calendar,
    val endDate: Calendar
) : DetachedRegistrationModel {

    override fun getRootType(): DetachedRegistrationRootType {
        return DetachedRegistrationRootType.Reservation
    }

    companion object
}
