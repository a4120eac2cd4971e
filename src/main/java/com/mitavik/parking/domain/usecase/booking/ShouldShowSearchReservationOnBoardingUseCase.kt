package com.mitavik.parking.domain.usecase.booking

import com.mitavik.core.domain.repository.BookingRepository

class ShouldShowSearchReservationOnBoardingUseCase(
    private val bookingRepository: BookingRepository
){
    /**
     * True until the repository has stored that the on-boarding was seen.
     */
    fun shouldShowOnBoarding(): Boolean {
        return bookingRepository.shouldShowSearchReservationOnBoarding()
    }
}
