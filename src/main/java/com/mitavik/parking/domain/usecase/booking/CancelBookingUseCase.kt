/*
 * Cancels a booking by its id and returns whatever the repository's cancel call returns.
 */
package com.mitavik.parking.domain.usecase.booking

import com.mitavik.core.domain.repository.BookingRepository

class CancelBookingUseCase(
    private val bookingRepository: BookingRepository
) {
    fun cancelBooking(bookingId: String) = bookingRepository.cancelBooking(bookingId)
}
