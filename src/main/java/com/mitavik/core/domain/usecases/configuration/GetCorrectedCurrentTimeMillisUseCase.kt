package com.mitavik.core.domain.usecases.configuration

import com.mitavik.core.domain.repository.ParkingActionRepository
import com.mitavik.core.domain.service.TimeService

/**
 * [GetCorrectedCurrentTimeMillisUseCase] is a use case that provides functionality to get the corrected current time in milliseconds.
 * It passes the current time from the [TimeService] to the [ParkingActionRepository], which returns the corrected time.
 *
 * @property timeService - The TimeService instance.
 * @property parkingActionRepository - The ParkingActionRepository instance.
 */
class GetCorrectedCurrentTimeMillisUseCase(
    private val timeService: TimeService,
    private val parkingActionRepository: ParkingActionRepository

) {
    /**
     * The clock is read first and passed in; the returned value comes from the repository, not
     * directly from the clock.
     */
    fun getCorrectedCurrentTimeMillis(): Long =
        parkingActionRepository.getRemainingParkingTime(timeService.getCurrentTimeMillis())
}
