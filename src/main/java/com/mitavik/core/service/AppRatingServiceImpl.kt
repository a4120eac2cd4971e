/*
 * Tracks rating prompt timing in the repository: a first prompt time, a cooldown period and a
 * launch counter. The first call to showRatingPrompt records the time, and each dismissal checks
 * whether the cooldown has passed. Only after it has passed does a dismissal reset the cycle,
 * count and time.
 */
package com.mitavik.core.service

import com.mitavik.core.domain.models.apprating.AppRatingCycle
import com.mitavik.core.domain.repository.AppRatingRepository
import com.mitavik.core.domain.service.AppRatingService
import com.mitavik.core.domain.service.TimeService
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import java.util.Calendar

class AppRatingServiceImpl(
    private val timeService: TimeService,
    private val repository: AppRatingRepository,
    private val isFeatureEnabledUseCase: IsFeatureEnableUseCase
) : AppRatingService {

    override fun showRatingPrompt() {
        // Records the time only when none is stored yet, using zero or below as "never prompted",
        // so repeat calls keep the first timestamp.
        if (repository.getLastPromptTime() <= 0L) {
            repository.setLastPromptTime(timeService.getCurrentTimeMillis())
        }
    }

    override fun dismissRatingPrompt() {
        val currentRatingCycle = repository.getCurrentRatingCycle()
        val ratingConfiguration =
            repository
                .getRatingConfig()
                .prepareForCycle(currentRatingCycle)

        val promptCalendar = Calendar.getInstance().apply {
            timeInMillis = repository.getLastPromptTime()

            // With the test feature flag on, the same number counts minutes instead of months. For
            // example, a period of 3 measured from 15 January gives 15 April, or three minutes
            // later with the flag on.
            val field = if (isFeatureEnabledUseCase.isFeatureEnabled(Feature.ENABLE_TEST_APP_RATING_FLOW_MONTHS_TO_MINUTES)) {
                Calendar.MINUTE
            } else {
                Calendar.MONTH
            }

            add(field, ratingConfiguration.parkingActionsMonthsPeriod)
        }

        // The prompt is due once the current time reaches the last prompt time plus the period,
        // with the boundary counted as due.
        val isTimeForNewPrompt = timeService.getCurrentTimeMillis() >= promptCalendar.timeInMillis
        if (isTimeForNewPrompt) {
            // A pending cycle stored by the repository takes over, but UNDEFINED falls back to the
            // current cycle. After saving it, the pending value is cleared back to UNDEFINED.
            val cycle = when (val ratingCycle = repository.getRatingCycle()) {
                AppRatingCycle.UNDEFINED -> currentRatingCycle
                else -> ratingCycle
            }
            // New rating cycle for the next rating prompt.
            repository.saveRatingCycle(cycle)
            repository.setLaunchCount(0)
            repository.setLastPromptTime(timeService.getCurrentTimeMillis())
            repository.updateRatingCycle(AppRatingCycle.UNDEFINED)
        }

        // The count goes up on every dismissal, including one that just reset it, so it ends at 1
        // after a reset.
        val currentLaunchCount = repository.getLaunchCount()
        repository.setLaunchCount(currentLaunchCount + 1)
    }
}
