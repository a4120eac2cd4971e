package com.mitavik.parking.domain.usecase.booking

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.parking.ParkingAction
import com.mitavik.core.domain.repository.BookingRepository

class OpenBookingBarrierForExitUseCase(
    private val repository: BookingRepository
) {
    /**
     * The exit result is the repository's parking action for that booking.
     */
    fun openBarrierForExit(bookingId: String): Resource<ParkingAction> {
        return repository.getParkingActionForBooking(bookingId)
    }
}
