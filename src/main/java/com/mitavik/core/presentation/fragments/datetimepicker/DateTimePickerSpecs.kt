/*
 * Picker configuration where every field has a default, so a bare DateTimePickerSpecs() has no
 * time limits, uses PickedTimeModifier.RoundDown, always shows the date picker, shows the time
 * picker and uses request code 0.
 */
package com.mitavik.core.presentation.fragments.datetimepicker

import com.mitavik.core.domain.models.datetimepicker.DurationSelection
import java.util.Date

data class DateTimePickerSpecs(
    val maxTimeLimit: DateTimeLimit = DateTimeLimit.None,
    val minTimeLimit: DateTimeLimit = DateTimeLimit.None,
    val initialTime: Date? = null,
    val durationSelection: DurationSelection? = null,
    val pickedTimeModifier: PickedTimeModifier = PickedTimeModifier.RoundDown,
    val datePickerVisibility: DatePickerVisibility = DatePickerVisibility.Always,
    val title: String? = null,
    val requestCode: Int = 0,
    val analyticsTrackerType: DateTimePickerAnalyticsTrackerType = DateTimePickerAnalyticsTrackerType.NONE,
    val isTimePickerVisible: Boolean = true
)
