/*
 * Fetches the booking areas and returns the repository's Resource wrapper unchanged, so callers
 * handle both success and error.
 */
package com.mitavik.parking.domain.usecase.booking

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.booking.BookingArea
import com.mitavik.core.domain.repository.BookingRepository

class RetrieveAreasUseCase(
    private val bookingRepository: BookingRepository
) {

    fun retrieveAreas(): Resource<List<BookingArea>> {
        return bookingRepository.getBookingAreas()
    }
}
