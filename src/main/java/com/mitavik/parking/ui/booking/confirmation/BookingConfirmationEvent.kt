package com.mitavik.parking.ui.booking.confirmation

import com.mitavik.core.domain.models.location.Coordinate
import java.util.Date

/**
 * The class is sealed so the `when` in the activity stays exhaustive, and a new event must be
 * handled there.
 */
sealed class BookingConfirmationEvent {
    object Close : BookingConfirmationEvent()
    /**
     * Carries the ID of the booking that should be opened for management.
     */
    data class ManageBooking(val bookingId: String) : BookingConfirmationEvent()
    data class NavigateToDirection(val coordinates: Coordinate?) : BookingConfirmationEvent()
    object AddBookingToCalendar : BookingConfirmationEvent()
    object CalendarPermissionNotGranted : BookingConfirmationEvent()
    data class AddBookingToDefaultCalendar(
        val start: Date,
        val end: Date,
        val address: String
    ) : BookingConfirmationEvent()
}
