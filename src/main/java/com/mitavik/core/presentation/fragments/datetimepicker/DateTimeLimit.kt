/*
 * Serializable date-time picker limits, each mapping a time in milliseconds to a limit Date: None
 * gives null, and Fixed ignores the time.
 */
package com.mitavik.core.presentation.fragments.datetimepicker

import java.io.Serializable
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

sealed class DateTimeLimit : Serializable {
    object None : DateTimeLimit() {
        override fun limitFor(time: Long): Date? {
            return null
        }
    }

    object CurrentTime : DateTimeLimit() {
        /**
         * Truncates the given time to the whole minute in the default time zone, so 10:15:42.500
         * becomes 10:15:00.000.
         */
        override fun limitFor(time: Long): Date {
            return Calendar.getInstance(TimeZone.getDefault())
                .also { it.time = Date(time) }
                .also { it.set(Calendar.SECOND, 0) }
                .also { it.set(Calendar.MILLISECOND, 0) }.time
        }
    }

    data class Fixed(val timeUtc: Date) : DateTimeLimit() {
        override fun limitFor(time: Long): Date = timeUtc
    }

    abstract fun limitFor(time: Long): Date?
}
