package com.mitavik.parking.domain.usecase.booking

import com.mitavik.core.domain.repository.BookingRepository

class MarkReservationOnBoardingAsSeenUseCase(
    private val bookingRepository: BookingRepository
) {
    /**
     * Stores in the repository that the search reservation on-boarding was seen.
     */
    fun markOnBoardingSeen() {
        bookingRepository.markSearchReservationOnBoardingAsSeen()
    }
}
