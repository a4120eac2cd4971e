/*
 * Holds the set-end-time screen's state: the current EndTime, a display string derived from it,
 * and SetEndTimeEvent values posted for views to act on. checkOnboardingRequired asks a use case
 * and, if onboarding is due, posts the info event. saveSetEndTimeOnboardingShown persists that
 * onboarding was shown and reports it to analytics.
 */
package com.mitavik.parking.ui.upsell.dialog.setendtime

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.parking.domain.model.startstopmovablestop.EndTime
import com.mitavik.parking.domain.usecase.upsell.IsSetEndTimeOnboardingRequiredUseCase
import com.mitavik.parking.domain.usecase.upsell.SaveSetEndTimeOnboardingShownUseCase
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager

class SetEndTimeViewModel(
    private val isSetEndTimeOnboardingRequiredUseCase: IsSetEndTimeOnboardingRequiredUseCase,
    internal val saveSetEndTimeOnboardingShownUseCase: SaveSetEndTimeOnboardingShownUseCase,
    internal val parkingAnalyticsManager: ParkingAnalyticsManager
): BaseViewModel() {
    /**
     * Starts with no value; the fragment reads it with safe calls, treating null as no end time.
     */
    internal val endTimeLiveData = MutableLiveData<EndTime>()

    val displayedEndTime: LiveData<String>

    init {
        // Each EndTime set maps to an empty string, so the subtitle is cleared on every end-time
        // change.
        this.displayedEndTime = endTimeLiveData.map {
            ""
        }
    }

    private val mutableEvents = SingleLiveEvent<SetEndTimeEvent>()
    /**
     * Published under the mutable type, so views can post events too, as the learn-more button
     * does.
     */
    val events : SingleLiveEvent<SetEndTimeEvent> = mutableEvents

    fun checkOnboardingRequired(extras: Extras?) {
        // When onboarding is not required, nothing is posted and no event reaches observers.
        if (isSetEndTimeOnboardingRequiredUseCase()) {
            mutableEvents.value = SetEndTimeEvent.ShowEndTimeInfo(isLearnMore = false)
        }
    }

    fun saveSetEndTimeOnboardingShown() {
        // Saves first, then sends the same event name to both trackers.
        saveSetEndTimeOnboardingShownUseCase()
        parkingAnalyticsManager.trackEvent("ParkingEndTimeInfoShown")
        parkingAnalyticsManager.trackBrazeEvent("ParkingEndTimeInfoShown")
    }
}
