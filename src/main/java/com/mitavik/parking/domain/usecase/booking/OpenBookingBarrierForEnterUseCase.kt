package com.mitavik.parking.domain.usecase.booking

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.location.Coordinate
import com.mitavik.core.domain.repository.BookingRepository

class OpenBookingBarrierForEnterUseCase(
    private val repository: BookingRepository
) {
    /**
     * The barrier URL and location may be null. Both are handed to the repository unchanged.
     */
    fun openBarrierForEnter(barrierUrl: String?, location: Coordinate?): Resource<Unit> {
        return repository.openBarrierForEnter(barrierUrl, location)
    }
}
