/*
 * Labels the two time-picker modes for analytics, mapping Duration to SET_DURATION and DateTime to
 * SET_TIME.
 */
package com.mitavik.core.presentation.analytics.parking

import com.mitavik.core.domain.models.general.preferences.DateTimePickerMode

enum class TimePickerChoice(val label: String) {
    SET_DURATION("SetDuration"),
    SET_TIME("SetTime"),
    ;

    companion object {
        /**
         * With no else branch, adding a DateTimePickerMode value stops this compiling until it is
         * mapped here.
         */
        fun fromDateTimePickerMode(dateTimePickerMode: DateTimePickerMode): TimePickerChoice = when (dateTimePickerMode) {
            DateTimePickerMode.Duration -> SET_DURATION
            DateTimePickerMode.DateTime -> SET_TIME
        }
    }
}
