/*
 * Reports at once whether a reservation date and time selection is stored: true exactly when the
 * repository returns non-null.
 */
package com.mitavik.parking.domain.usecase.booking

import com.mitavik.core.domain.repository.BookingRepository

class IsReservationDateTimeSelectionAvailableUseCase(
    private val bookingRepository: BookingRepository
) {
    fun isSelectionAvailable(): Boolean {
        return bookingRepository.getReservationDateTime() != null
    }
}
