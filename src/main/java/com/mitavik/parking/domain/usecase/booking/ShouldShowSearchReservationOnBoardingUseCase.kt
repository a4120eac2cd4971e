package com.mitavik.parking.domain.usecase.booking

import com.mitavik.core.domain.repository.BookingRepository

class ShouldShowSearchReservationOnBoardingUseCase(
    private val bookingRepository: BookingRepository
){
    /**
     * Returns the repository's booking-in-progress flag as the on-boarding decision.
     */
    fun shouldShowOnBoarding(): Boolean {
        return bookingRepository.isBookingInProgress()
    }
}
