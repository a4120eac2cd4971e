/*
 * Carries everything newInstance needs to build the end-time picker's arguments.
 */
package com.mitavik.core.presentation.fragments.datetimepicker

import com.mitavik.core.domain.models.datetimepicker.DurationSelection
import java.util.Date

/**
 * Only the limits, the initial time, the duration selection, the tracker type and the default max
 * time have no defaults; by default a picked time is rounded up.
 */
data class EndTimePickerSpecs(
    val maxTimeLimit: DateTimeLimit,
    val minTimeLimit: DateTimeLimit,
    val initialTime: Date?,
    val durationSelection: DurationSelection?,
    val pickedTimeModifier: PickedTimeModifier = PickedTimeModifier.RoundUp,
    val datePickerVisibility: DatePickerVisibility =
        DatePickerVisibility.VisibleOnCurrentDateIsNotMaxDate,
    val title: String? = null,
    val requestCode: Int = 0,
    val analyticsTrackerType: DateTimePickerAnalyticsTrackerType,
    val setEndTimeDefaultMaxTime: Date,
)
