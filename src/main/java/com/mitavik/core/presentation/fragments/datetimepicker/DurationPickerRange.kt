/*
 * Fits a duration choice to a time window that starts at minTimeUtc. Each duration in minutes is
 * added to that start, and adjustSelection moves the selected index so the end lands no later than
 * maxTimeUtc. Construction throws unless max is null or later than min.
 */
package com.mitavik.core.presentation.fragments.datetimepicker

import com.mitavik.core.domain.models.datetimepicker.DurationSelection
import java.util.Date
import java.util.concurrent.TimeUnit

internal data class DurationPickerRange(
    val minTimeUtc: Date,
    val maxTimeUtc: Date?
) {
    init {
        if (maxTimeUtc != null && maxTimeUtc.time <= minTimeUtc.time) {
            throw IllegalArgumentException()
        }
    }

    /**
     * Moves the selected duration to one that fits between minTimeUtc and maxTimeUtc.
     * Returns the selection unchanged when nothing is selected or the selection already fits.
     */
    fun adjustSelection(selection: DurationSelection): DurationSelection {
        val selectionDuration = selection.selectedDuration ?: return selection
        val endTime = minTimeUtc.time + TimeUnit.MINUTES.toMillis(selectionDuration)
        // Reached only when the selected duration is negative. It then scans forward from the
        // first occurrence of that duration to the first non-negative duration, giving -1 if there
        // is none.
        if (minTimeUtc.time > endTime) {
            var foundSelection: Long? = null
            val durations = selection.durationsInMinutes.toList()
            var index = durations.indexOf(selectionDuration)
            while (index < durations.size) {
                val duration = durations[index]
                if (minTimeUtc.time + TimeUnit.MINUTES.toMillis(duration) >= minTimeUtc.time) {
                    foundSelection = duration
                    break
                }
                index++
            }
            val durationList = selection.durationsInMinutes.toList()
            val indexOfSelection = if (foundSelection != null) durationList.indexOf(foundSelection) else -1
            return selection.copy(selectedIndex = indexOfSelection)
        }
        val maxTime = maxTimeUtc
        // Example: min 10:00, max 11:00, durations 30, 60, 90 and 120 with 120 selected. The end
        // of 12:00 is too late, so the scan walks back past 90 (11:30) to 60 (11:00), which fits,
        // giving index 1; if nothing fits, the index is -1.
        if (maxTime != null && maxTime.time < endTime) {
            var foundSelection: Long? = null
            val durations = selection.durationsInMinutes.toList()
            var startIndex = durations.lastIndexOf(selectionDuration)
            while (startIndex > -1) {
                val duration = durations[startIndex]
                if (minTimeUtc.time + TimeUnit.MINUTES.toMillis(duration) <= maxTime.time) {
                    foundSelection = duration
                    break
                }
                startIndex--
            }
            // Because of lastIndexOf, a duration listed twice maps to its last position.
            val selectedIndex = if (foundSelection != null) selection.durationsInMinutes.toList().let {
                    it.lastIndexOf(
                        foundSelection
                    )
                } else -1
            return selection.copy(selectedIndex = selectedIndex)
        }
        return selection
    }
}
