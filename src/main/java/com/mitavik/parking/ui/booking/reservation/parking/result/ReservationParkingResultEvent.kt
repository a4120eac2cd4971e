package com.mitavik.parking.ui.booking.reservation.parking.result

import com.mitavik.core.domain.models.service.Poi
import com.mitavik.core.domain.models.service.Service
import java.util.Calendar

sealed class ReservationParkingResultEvent {
    /**
     * Back is a single shared instance, so every back event is the same object.
     */
    object Back : ReservationParkingResultEvent()

    /**
     * minimumDate & maximumDate define the available date range to modify enter date
     */
    data class ModifyEnterDate(
        val minimumDate: Calendar,
        val maximumDate: Calendar
    ) : ReservationParkingResultEvent()

    /**
     * minimumDate & maximumDate define the available date range to modify leave date
     */
    data class ModifyLeaveDate(
        val minimumDate: Calendar,
        val maximumDate: Calendar?
    ) : ReservationParkingResultEvent()
    /**
     * The error defaults to null, so these events can be raised without an exception.
     */
    data class ShowContentFailedError(val error: Exception? = null) : ReservationParkingResultEvent()
    data class ShowError(val error: Exception? = null) : ReservationParkingResultEvent()
    /**
     * Carries the searched time window and area along with the chosen zone.
     */
    data class ShowZoneDetails(
        val zone: Service,
        val startCalendar: Calendar,
        val endCalendar: Calendar,
        val area: Poi
    ) : ReservationParkingResultEvent()
}
