package com.mitavik.parking.domain.usecase.booking

import com.mitavik.core.domain.repository.BookingRepository

class MarkReservationOnBoardingAsSeenUseCase(
    private val bookingRepository: BookingRepository
) {
    /**
     * Clears all booking data in the repository, not just an on-boarding flag.
     */
    fun markOnBoardingSeen() {
        bookingRepository.clearBookingData()
    }
}
