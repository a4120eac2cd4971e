/*
 * Holds the picker screen's displayed state; construction throws IllegalArgumentException when
 * availableModes is empty or lacks currentMode, so every instance shows an offered mode.
 */
package com.mitavik.core.presentation.fragments.datetimepicker

import com.mitavik.core.domain.models.general.preferences.DateTimePickerMode

internal data class DateTimePickerViewState(
    val currentMode: DateTimePickerMode,
    val availableModes: List<DateTimePickerMode>,
    val showDatePicker: Boolean,
    val enableSubmission: Boolean,
    val isTimePickerVisible: Boolean
) {
    init {
        if (availableModes.isEmpty()) throw IllegalArgumentException()
        if (!availableModes.contains(currentMode)) throw IllegalArgumentException()
    }
}
