/*
 * Contract for parking-screen analytics. The three getters return source strings, and
 * trackVehicleSelected and trackVehicleSelectionDismissed each take a source string. The other
 * methods report overlay choices, time-picker choices, screens, dismissals and errors.
 */
package com.mitavik.core.presentation.analytics.parking

import com.mitavik.core.domain.models.mapoverlays.MapOverlayOption
import com.mitavik.core.presentation.models.analytics.AnalyticsError

interface ParkingExternalAnalytics {
    fun getMapVehicleSelectionSource(): String
    fun getBookingVehicleSelectionSource(): String
    fun getPdpVehicleSelectionSource(): String

    fun trackKmlOverlaySelected()
    fun trackParkingPredictionsOverlaySelected()
    fun trackVehicleSelected(source: String)

    /**
     * Making a choice and changing it are reported as separate events, both typed by
     * TimePickerChoice.
     */
    fun trackTimePickerChoice(choice: TimePickerChoice)
    fun trackTimePickerChanged(choice: TimePickerChoice)

    fun trackScreen(screenName: String)
    fun trackVehicleSelectionDismissed(source: String)
    /**
     * The error is nullable, so implementations must handle a null AnalyticsError.
     */
    fun trackError(error: AnalyticsError?)

    fun trackAvailableCitiesInfoRead()
    fun trackNoneOverlaySelected()
    fun trackSetEndTimeDismissed()
    fun trackMapOverlayOpened(selectedLayer: MapOverlayOption)
    fun trackOverlayContextClosed(mapOverlayOption: MapOverlayOption)
    fun trackMapOverlayChanged(newLayer: MapOverlayOption)
}
