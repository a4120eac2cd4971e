/*
 * Decides from a feature flag which reminders destination a settings link leads to, and publishes
 * that choice as a one-off event.
 */
package com.mitavik.core.presentation.deeplink

import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent

class RemindersSettingsAppLinkHandlerViewModel(
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase
) : BaseViewModel() {

    private val events = SingleLiveEvent<RemindersSettingsAppLinkHandlerEvent>()
    /**
     * This is the same object as events, exposed under its own type for observers.
     */
    val exposedEvents: SingleLiveEvent<RemindersSettingsAppLinkHandlerEvent> = events

    fun navigateToReminders(extras: Extras?) {
        // The flag is read on every call and is not cached. Enabled gives
        // GoToSingleIntervalReminders; disabled gives GoToReminders.
        val event = if (isFeatureEnableUseCase.isFeatureEnabled(feature = Feature.ENABLE_SINGLE_INTERVAL_REMINDERS)) {
            RemindersSettingsAppLinkHandlerEvent.GoToSingleIntervalReminders
        } else {
            RemindersSettingsAppLinkHandlerEvent.GoToReminders
        }
        events.value = event
    }
}
