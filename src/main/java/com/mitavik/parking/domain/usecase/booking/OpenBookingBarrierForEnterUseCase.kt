package com.mitavik.parking.domain.usecase.booking

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.location.Coordinate
import com.mitavik.core.domain.repository.BookingRepository

class OpenBookingBarrierForEnterUseCase(
    private val repository: BookingRepository
) {
    /**
     * The booking id and location may be null. Both are handed to setBookingLocation unchanged.
     */
    fun openBarrierForEnter(bookingId: String?, location: Coordinate?): Resource<Unit> {
        return repository.setBookingLocation(bookingId, location)
    }
}
