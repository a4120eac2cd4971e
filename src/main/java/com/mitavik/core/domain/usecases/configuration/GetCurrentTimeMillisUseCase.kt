package com.mitavik.core.domain.usecases.configuration

import com.mitavik.core.domain.service.TimeService

/**
 * [GetCurrentTimeMillisUseCase] is a use case that provides functionality to get the current time in milliseconds.
 * @property timeService - The TimeService instance.
 */
class GetCurrentTimeMillisUseCase(
    private val timeService: TimeService
) {
    /**
     * Raw device time with nothing applied, unlike GetCorrectedCurrentTimeMillisUseCase.
     */
    fun getCurrentTimeMillis(): Long = timeService.getCurrentTimeMillis()
}
