/*
 * Closed set of reservation-screen events. Because the class is sealed, a when over it can be
 * exhaustive without an else branch; objects cover payload-free events and data classes compare by
 * value.
 */
package com.mitavik.parking.ui.bottomnavigationbar.reservations

import com.mitavik.core.domain.models.booking.PagedBookableParkingZones
import com.mitavik.core.domain.models.service.Poi
import java.util.Calendar

sealed class ReservationEvent {
    data class ShowResults(val start: Calendar, val end: Calendar, val area: Poi, val zones: PagedBookableParkingZones) :
        ReservationEvent()
    object ShowAirportReservation : ReservationEvent()
    object ShowSearch : ReservationEvent()
    /**
     * The error defaults to null, so a failure can be reported without an exception.
     */
    data class RetrieveResultFailed(val error: Exception? = null) : ReservationEvent()
    object ShowActivity : ReservationEvent()
    data class ShowBooking(val id: String) : ReservationEvent()
    data class ModifyEnterDate(val minimumDate: Calendar?, val maximumDate: Calendar?) : ReservationEvent()
    data class ModifyLeaveDate(val minimumDate: Calendar?, val maximumDate: Calendar?) : ReservationEvent()
}
