/*
 * Adapts the ParkingExternalAnalytics interface onto ParkingAnalyticsManager. Each track method
 * turns a call into a named event, sometimes with one property such as Source, TimePicker or
 * OverlayType, and hands it to the manager. The three get methods return the
 * VehicleSelectionSource labels for the map, PDP and booking cases. The methods that take a source
 * string record it unchanged, and no state is kept beyond the manager reference.
 */
package com.mitavik.integration.core

import com.mitavik.core.domain.models.mapoverlays.MapOverlayOption
import com.mitavik.core.presentation.analytics.parking.MapLayer
import com.mitavik.core.presentation.analytics.parking.ParkingExternalAnalytics
import com.mitavik.core.presentation.analytics.parking.TimePickerChoice
import com.mitavik.core.presentation.models.analytics.AnalyticsError
import com.mitavik.core.utils.analytics.EventProperty
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager

class ParkingExternalAnalyticsImpl(private val analyticsManager: ParkingAnalyticsManager) :
    ParkingExternalAnalytics {

    override fun getMapVehicleSelectionSource(): String {
        return ParkingAnalyticsManager.VehicleSelectionSource.MAP.label
    }

    /**
     * ConfirmSetEndTime goes out through both trackEventWithProperties and trackBrazeEvent with
     * the same property. This is the only method here that uses the Braze path.
     */
    override fun trackTimePickerChoice(timePickerChoice: TimePickerChoice) {
        analyticsManager.trackEventWithProperties(
            "ConfirmSetEndTime",
            EventProperty("TimePicker", timePickerChoice.label),
        )
        analyticsManager.trackBrazeEvent(
            "ConfirmSetEndTime",
            EventProperty("TimePicker", timePickerChoice.label),
        )
    }

    override fun trackVehicleSelectionDismissed(source: String) {
        analyticsManager.trackEventWithProperties(
            event = "VehicleSelectionDismissed",
            EventProperty(
                propKey = "Source",
                propValue = source,
            ),
        )
    }

    override fun getPdpVehicleSelectionSource(): String {
        return ParkingAnalyticsManager.VehicleSelectionSource.PDP.label
    }

    override fun trackAvailableCitiesInfoRead() {
        analyticsManager.trackEvent(
            event = "ReadSettingAvailableCitiesInfo",
        )
    }

    /**
     * The overlay option is converted to a MapLayer, and its label is sent as OverlayType.
     * trackMapOverlayOpened and trackMapOverlayChanged use the same conversion.
     */
    override fun trackOverlayContextClosed(mapOverlayOption: MapOverlayOption) {
        analyticsManager.trackEventWithProperties(
            "CloseOverlayContext",
            EventProperty(
                propKey = "OverlayType",
                propValue = MapLayer.fromMapOverlayOption(mapOverlayOption).label,
            ),
        )
    }

    override fun trackNoneOverlaySelected() {
        analyticsManager.trackEvent("NoneOverlaySelected")
    }

    override fun trackKmlOverlaySelected() {
        analyticsManager.trackEvent("KmlOverlaySelected")
    }

    /**
     * A null error is not tracked.
     */
    override fun trackError(error: AnalyticsError?) {
        error?.let { analyticsManager.trackParkingError(it) }
    }

    override fun getBookingVehicleSelectionSource(): String {
        return ParkingAnalyticsManager.VehicleSelectionSource.BOOKING.label
    }

    /**
     * If mixpanelApi or its people object is null, the ?. chain stops and the overlay is not
     * recorded at all.
     */
    override fun trackMapOverlayChanged(mapOverlayOption: MapOverlayOption) {
        // Stored as a Mixpanel user property rather than sent as an event
        analyticsManager.mixpanelAnalyticsProvider.mixpanelApi?.people?.set(
            "ActiveMapOverlay",
            MapLayer.fromMapOverlayOption(mapOverlayOption).label,
        )
    }

    override fun trackSetEndTimeDismissed() {
        analyticsManager.trackEvent(
            event = "DismissSetEndTime",
        )
    }

    /**
     * Whatever the method name suggests, the event sent is ReadSettingShowMoreDetails, with the
     * overlay label as OverlayType.
     */
    override fun trackMapOverlayOpened(mapOverlayOption: MapOverlayOption) {
        analyticsManager.trackEventWithProperties(
            "ReadSettingShowMoreDetails",
            EventProperty(
                propKey = "OverlayType",
                propValue = MapLayer.fromMapOverlayOption(mapOverlayOption).label,
            ),
        )
    }

    /**
     * Always records VehicleSelectionShown, tagged with the caller's source string.
     */
    override fun trackScreen(source: String) {
        analyticsManager.trackEventWithProperties(
            event = "VehicleSelectionShown",
            EventProperty(
                propKey = "Source",
                propValue = source,
            ),
        )
    }

    /**
     * Sends AskSetEndTime through the general path only, unlike trackTimePickerChoice, which also
     * sends to Braze.
     */
    override fun trackTimePickerChanged(timePickerChoice: TimePickerChoice) {
        analyticsManager.trackEventWithProperties(
            "AskSetEndTime",
            EventProperty("TimePicker", timePickerChoice.label),
        )
    }

    /**
     * The event name is SelectedVRN, and the source is stored unchanged under Source.
     */
    override fun trackVehicleSelected(source: String) {
        analyticsManager.trackEventWithProperties(
            "SelectedVRN",
            EventProperty("Source", source),
        )
    }

    override fun trackParkingPredictionsOverlaySelected() {
        analyticsManager.trackEvent("ParkingPredictionsOverlaySelected")
    }
}
