/*
 * Holds duration choices in minutes and the selected one's index, but is not parcelable.
 */
package com.mitavik.core.presentation.models.datetimepicker

data class DurationSelectionUiModel(
    val durationsInMinutes: List<Long>,
    val selectedIndex: Int
)
