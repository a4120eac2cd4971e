/*
 * Launch arguments for the end-time picker. DateTimePickerViewModel reads them like
 * DateTimePickerExtras, but also publishes defaultMaxTime through distinctMaxTime and leaves
 * isTimePickerVisible at its default.
 */
package com.mitavik.core.presentation.fragments.datetimepicker

import com.mitavik.core.domain.models.datetimepicker.DurationSelection
import com.mitavik.core.presentation.Extras
import java.util.Date

data class EndDateTimePickerExtras(
    val maxTimeLimit: DateTimeLimit,
    val minTimeLimit: DateTimeLimit,
    val initialTimeUtc: Date,
    val currentTimeUtc: Date,
    val durationSelection: DurationSelection?,
    val pickedTimeModifier: PickedTimeModifier,
    val datePickerVisibility: DatePickerVisibility,
    val requestCode: Int,
    val analyticsTrackerType: DateTimePickerAnalyticsTrackerType,
    val defaultMaxTime: Date
) : Extras()
