package com.mitavik.core.presentation.analytics.parking

import com.mitavik.core.domain.models.mapoverlays.MapOverlayOption
import com.mitavik.core.presentation.models.analytics.AnalyticsError

/**
 * Overlay methods take the raw MapOverlayOption. MapLayer.fromMapOverlayOption turns it into a
 * label, with unmatched options becoming NoLayer.
 */
interface ParkingExternalAnalytics {
    fun getScreenName(): String
    fun getCurrentLocation(): String
    fun getSelectedOption(): String

    fun trackParkingStarted()
    fun trackParkingEnded()
    fun trackParkingAction(action: String)

    fun trackTimePickerChoice(choice: TimePickerChoice)
    fun trackTimePickerChanged(choice: TimePickerChoice)

    fun trackScreen(screenName: String)
    fun trackEvent(eventName: String)
    fun trackError(error: AnalyticsError?)

    fun trackSearch()
    fun trackMapOpened()
    fun trackMapClosed()
    fun trackMapOverlayOpened(selectedLayer: MapOverlayOption)
    fun trackMapOverlaySelected(selectedLayer: MapOverlayOption)
    fun trackMapOverlayChanged(newLayer: MapOverlayOption)
}
