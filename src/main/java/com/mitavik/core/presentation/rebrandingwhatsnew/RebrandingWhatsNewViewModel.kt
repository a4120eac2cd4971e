/*
 * Holds the analytics provider and the screen's event stream. Values posted to events are
 * forwarded through mediatorEvents, which the activity observes.
 */
package com.mitavik.core.presentation.rebrandingwhatsnew

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.analytics.mixpanel.MixpanelAnalyticsProvider

class RebrandingWhatsNewViewModel(
    val mixpanelAnalyticsProvider: MixpanelAnalyticsProvider
) : BaseViewModel() {

    val events: MutableLiveData<RebrandingWhatsNewEvent> = MutableLiveData()
    val mediatorEvents: MediatorLiveData<RebrandingWhatsNewEvent> =
        MediatorLiveData<RebrandingWhatsNewEvent>().apply {
            // Copies each value from events into the mediator. MediatorLiveData only listens to
            // its source while it has an active observer.
            addSource(events) { value = it }
        }

    /**
     * Tracks that the user has seen the info by calling [mixpanelAnalyticsProvider]#trackEvent()
     *
     * @param extras Not used
     */
    fun trackInfoDisplayed(extras: Extras?) {
        mixpanelAnalyticsProvider.trackEvent("EPLaunchInfoDisplayed")
    }
}
