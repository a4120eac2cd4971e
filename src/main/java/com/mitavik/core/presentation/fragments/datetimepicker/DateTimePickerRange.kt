/*
 * Holds a UTC time window whose bounds are each optional, and clamps a picked time into it.
 */
package com.mitavik.core.presentation.fragments.datetimepicker

import java.util.Date

data class DateTimePickerRange(val minTimeUtc: Date? = null, val maxTimeUtc: Date? = null) {
    /**
     * Throws a bare IllegalArgumentException when both bounds are set and max is not after min, so
     * equal bounds are rejected.
     */
    init {
        if (minTimeUtc != null && maxTimeUtc != null &&
            maxTimeUtc.time <= minTimeUtc.time
        ) throw IllegalArgumentException()
    }

    /**
     * Each branch returns a new Date; for example, with max at 1000 ms, a pick at 1500 ms gives
     * Date(1000).
     */
    fun clamp(pickedTimeUtc: Date): Date = when {
        maxTimeUtc != null && minTimeUtc != null && maxTimeUtc.time <= minTimeUtc.time ->
            Date(pickedTimeUtc.time)
        maxTimeUtc != null && pickedTimeUtc.time > maxTimeUtc.time ->
            Date(maxTimeUtc.time)
        minTimeUtc != null && pickedTimeUtc.time < minTimeUtc.time ->
            Date(minTimeUtc.time)
        else -> Date(pickedTimeUtc.time)
    }
}
