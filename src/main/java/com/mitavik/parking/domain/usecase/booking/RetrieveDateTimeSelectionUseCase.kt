/*
 * Returns the stored reservation date and time selection, or null when none is set;
 * IsReservationDateTimeSelectionAvailableUseCase checks that same null.
 */
package com.mitavik.parking.domain.usecase.booking

import com.mitavik.core.domain.models.booking.ReservationDateTimeSelection
import com.mitavik.core.domain.repository.BookingRepository

class RetrieveDateTimeSelectionUseCase(
    private val bookingRepository: BookingRepository
) {
    fun retrieveDateTimeSelection(): ReservationDateTimeSelection? {
        return bookingRepository.getReservationDateTime()
    }
}
