/*
 * Saves a reservation date and time selection into the booking repository. A null selection is
 * allowed and is handed on unchanged.
 */
package com.mitavik.parking.domain.usecase.booking

import com.mitavik.core.domain.models.booking.ReservationDateTimeSelection
import com.mitavik.core.domain.repository.BookingRepository

class StoreDateTimeSelectionUseCase(
    private val bookingRepository: BookingRepository
) {
    fun storeDateTimeSelection(dateTimeSelection: ReservationDateTimeSelection?) {
        bookingRepository.setReservationDateTime(dateTimeSelection)
    }
}
