/*
 * Carries a picker's resolved settings as an Extras payload.
 */
package com.mitavik.core.presentation.fragments.datetimepicker

import com.mitavik.core.domain.models.datetimepicker.DurationSelection
import com.mitavik.core.presentation.Extras
import java.util.Date

/**
 * Unlike DateTimePickerSpecs, no field here has a default and only durationSelection is nullable,
 * so initialTimeUtc and currentTimeUtc must be known before this is built.
 */
data class DateTimePickerExtras(
    val maxTimeLimit: DateTimeLimit,
    val minTimeLimit: DateTimeLimit,
    val initialTimeUtc: Date,
    val currentTimeUtc: Date,
    val durationSelection: DurationSelection?,
    val pickedTimeModifier: PickedTimeModifier,
    val datePickerVisibility: DatePickerVisibility,
    val requestCode: Int,
    val analyticsTrackerType: DateTimePickerAnalyticsTrackerType,
    val isTimePickerVisible: Boolean
) : Extras()
