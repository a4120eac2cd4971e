package com.mitavik.parking.domain.usecase.booking

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.parking.ParkingAction
import com.mitavik.core.domain.repository.BookingRepository

class OpenBookingBarrierForExitUseCase(
    private val repository: BookingRepository
) {
    /**
     * The exit result is the parking action that the barrier call returns.
     */
    fun openBarrierForExit(barrierUrl: String): Resource<ParkingAction> {
        return repository.openBarrierForExit(barrierUrl)
    }
}
