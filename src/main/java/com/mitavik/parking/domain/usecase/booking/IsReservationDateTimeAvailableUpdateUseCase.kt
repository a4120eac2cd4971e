/*
 * Hands callers the repository's LiveData for the reservation date-time selected state, so they
 * can observe changes instead of polling.
 */
package com.mitavik.parking.domain.usecase.booking

import androidx.lifecycle.LiveData
import com.mitavik.core.domain.repository.BookingRepository

class IsReservationDateTimeAvailableUpdateUseCase(
    private val bookingRepository: BookingRepository
) {
    fun observeAvailability(): LiveData<Boolean> {
        return bookingRepository.reservationDateTimeSelectedLiveData
    }
}
