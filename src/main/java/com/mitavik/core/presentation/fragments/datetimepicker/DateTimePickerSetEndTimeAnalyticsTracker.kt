/*
 * Turns a DateTimePickerMode into a TimePickerChoice and reports it through
 * ParkingExternalAnalytics as a time picker change.
 */
package com.mitavik.core.presentation.fragments.datetimepicker

import com.mitavik.core.domain.models.general.preferences.DateTimePickerMode
import com.mitavik.core.presentation.analytics.parking.ParkingExternalAnalytics
import com.mitavik.core.presentation.analytics.parking.TimePickerChoice

class DateTimePickerSetEndTimeAnalyticsTracker(
    val parkingExternalAnalytics: ParkingExternalAnalytics
) {
    /**
     * Each call sends one event, even when the mode is the same as on the previous call.
     */
    fun trackChoice(dateTimePickerMode: DateTimePickerMode) {
        val mode = TimePickerChoice.fromDateTimePickerMode(dateTimePickerMode)
        parkingExternalAnalytics.trackTimePickerChanged(choice = mode)
    }
}
