/*
 * Date helpers built on java.util.Calendar: minute truncation, a GMT calendar-day comparison and
 * conversion to a default-zone Calendar.
 */
package com.mitavik.core.utils.type

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

fun Date.truncateToMinute(): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    // Truncate seconds and milliseconds
    calendar.clear(Calendar.SECOND)
    calendar.clear(Calendar.MILLISECOND)
    // Cleared fields count as zero when recomputed, so 10:15:42.500 becomes 10:15:00.000.
    return calendar.time
}

fun Date?.isSameDay(other: Date?): Boolean {
    // Any null side, including both null, yields false.
    if (this == null || other == null) {
        return false
    } else {
        val calendar1 = Calendar.getInstance()
        calendar1.time = this
        // Fields are read in GMT, so two instants on one local day can compare as different days.
        calendar1.timeZone = TimeZone.getTimeZone("GMT")
        val calendar2 = Calendar.getInstance()
        calendar2.time = other
        calendar2.timeZone = TimeZone.getTimeZone("GMT")
        return calendar1[Calendar.YEAR] == calendar2[Calendar.YEAR] && calendar1[Calendar.MONTH] == calendar2[Calendar.MONTH] && calendar1[Calendar.DAY_OF_MONTH] == calendar2[Calendar.DAY_OF_MONTH]
    }
}

fun Date.toCalendar(): Calendar {
    return Calendar.getInstance(TimeZone.getDefault()).also {
        it.time = this
    }
}
