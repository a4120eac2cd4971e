package com.mitavik.parking.domain.usecase.booking

import com.mitavik.core.domain.repository.BookingRepository

class ClearReservationDateTimeSelectionUseCase(
    private val bookingRepository: BookingRepository
) {
    /**
     * Clears the stored selection by resetting the whole booking state in the repository.
     */
    fun clearDateTimeSelection() {
        bookingRepository.resetBooking()
    }
}
