package com.mitavik.core.domain.models.datetimepicker

import kotlin.collections.getOrNull

/**
 * Represents a selected duration out of a list of durations.
 *
 * @property[durationsInMinutes] list of durations available for selection
 * @property[selectedIndex] index of the selected duration, or [INDEX_NO_SELECTION]
 */
data class DurationSelection(
    val durationsInMinutes: List<Long>,
    val selectedIndex: Int
) {

    /**
     * Valid indexes run from -1 to size - 1, so an empty list allows only INDEX_NO_SELECTION.
     */
    init {
        if (selectedIndex !in INDEX_NO_SELECTION until durationsInMinutes.size) {
            throw IllegalArgumentException()
        }
    }

    /**
     * Null when nothing is selected, because getOrNull(-1) returns null.
     */
    val selectedDuration: Long?
        get() = durationsInMinutes.getOrNull(selectedIndex)

    /**
     * Throws IllegalArgumentException when the duration is not in the list.
     */
    fun selectDuration(duration: Long): DurationSelection {
        if (!durationsInMinutes.contains(duration)) {
            throw IllegalArgumentException()
        }
        // With duplicate durations the first match wins, e.g. [15, 30, 30] selecting 30 gives
        // index 1.
        val selectedDuration = copy(
            selectedIndex = durationsInMinutes.indexOf(duration)
        )
        return selectedDuration
    }

    companion object {
        const val INDEX_NO_SELECTION = -1
    }
}
