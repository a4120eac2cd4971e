/*
 * Works out how many milliseconds a splash screen must still stay up to reach a one-second
 * minimum; startTime must come from the same clock as timeService.
 */
package com.mitavik.onboarding.domain.usecase.splash

import com.mitavik.core.domain.service.TimeService
import java.util.concurrent.TimeUnit

class CalculateSplashDelayUseCase(
    private val timeService: TimeService,
) {
    fun calculateRemainingDelay(startTime: Long): Long {
        val totalDuration = SPLASH_SCREEN_DELAY
        val elapsedTime = timeService.getCurrentTimeMillis() - startTime
        // Example: a start 400 ms ago gives 1000 - 400 = 600; a start 1500 ms ago gives -500,
        // which is clamped to 0.
        val delayDuration = totalDuration - elapsedTime

        return if (delayDuration < 0) 0 else delayDuration
    }

    companion object {
        private val SPLASH_SCREEN_DELAY = TimeUnit.SECONDS.toMillis(1)
    }
}
