/*
 * Counts started activities. When the count falls from positive to zero, it fetches the scheduling
 * use case from the provider and triggers a metrics sync.
 */
package com.mitavik.utils

import android.app.Activity

import com.mitavik.core.presentation.adapters.ActivityLifecycleCallbacksAdapter
import com.mitavik.parking.domain.usecase.search.ScheduleSendingUserMetricsToAnalyticsProviderUseCase

import javax.inject.Provider
import kotlin.math.max
import kotlin.properties.Delegates

class UserMetricsCallbacks(
    private val scheduleSendingUseCaseProvider: Provider<ScheduleSendingUserMetricsToAnalyticsProviderUseCase>,
) : ActivityLifecycleCallbacksAdapter() {
    // Schedules sending the metrics once the last started activity is stopped.
    var foregroundActivityCounter by Delegates.observable(0) { _, oldValue, newValue ->
        when {
            oldValue == 0 && newValue > 0 -> Unit
            // The use case is resolved only here, at the moment a sync is needed, not at
            // construction.
            oldValue > 0 && newValue == 0 -> scheduleSendingUseCaseProvider.get().execute()
            else -> Unit
        }
    }
        private set

    override fun onActivityStarted(activity: Activity) {
        foregroundActivityCounter += 1
    }

    override fun onActivityStopped(activity: Activity) {
        // Clamping at zero stops an unmatched stop from making the count negative. For example, 1
        // to 0 schedules a sync, while 0 to 0 does nothing.
        foregroundActivityCounter = max(0, foregroundActivityCounter - 1)
    }
}
