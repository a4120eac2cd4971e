/*
 * Loads a single booking by id and returns whatever the repository's getBooking call yields.
 */
package com.mitavik.parking.domain.usecase.booking

import com.mitavik.core.domain.repository.BookingRepository

class RetrieveBookingUseCase(
    private val bookingRepository: BookingRepository
) {
    fun retrieveBooking(bookingId: String) = bookingRepository.getBooking(bookingId)
}
