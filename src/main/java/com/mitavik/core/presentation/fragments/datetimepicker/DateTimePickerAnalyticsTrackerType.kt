package com.mitavik.core.presentation.fragments.datetimepicker

/**
 * Enumeration to define the analytics type for the date time picker
 */
enum class DateTimePickerAnalyticsTrackerType(val label: String) {
    /**
     * Regards the "Set End Time" screen.
     */
    SET_END_TIME("SetEndTime"),

    /**
     * No analytics will be reported.
     */
    NONE("None");

    companion object {
        /**
         * Creates a [DateTimePickerAnalyticsTrackerType] with the given [label].
         *
         * @param label the label to find the [DateTimePickerAnalyticsTrackerType].
         * @return the [DateTimePickerAnalyticsTrackerType], or [NONE] if no type has the [label].
         */
        fun fromLabel(label: String): DateTimePickerAnalyticsTrackerType {
            // Matching is exact and case-sensitive. An unknown or empty label falls back to NONE
            // instead of throwing, unlike DatePickerVisibility.fromName.
            return values().find { it.label == label } ?: NONE
        }
    }
}
