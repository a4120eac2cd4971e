package com.mitavik.parking.domain.usecase.booking

import com.mitavik.core.domain.repository.BookingRepository

class ClearReservationDateTimeSelectionUseCase(
    private val bookingRepository: BookingRepository
) {
    /**
     * Clears the stored selection and lowers the repository's selection flag.
     */
    fun clearDateTimeSelection() {
        bookingRepository.clearReservationDateTime()
    }
}
