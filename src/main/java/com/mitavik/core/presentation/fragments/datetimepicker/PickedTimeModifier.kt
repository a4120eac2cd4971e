/*
 * Adjusts a picked time to a minute boundary, and maps names to modifiers so that a modifier can
 * be passed in a bundle as a string. RoundUp moves the time to the last whole second of its
 * minute, and RoundDown moves it to the start of its minute. fromName reverses the name property,
 * which is what the picker fragment stores under its arguments.
 */
package com.mitavik.core.presentation.fragments.datetimepicker

import java.io.Serializable
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

sealed class PickedTimeModifier(val name: String) : Serializable {

    /**
     * Returns a new Date built by Calendar.getTime; the hour and minute of the input are kept.
     */
    abstract fun modify(date: Date): Date

    object RoundUp : PickedTimeModifier("RoundUp") {
        override fun modify(date: Date): Date {
            val calendar = Calendar.getInstance(TimeZone.getDefault())
            calendar.time = date
            // For example, 10:42:17.350 becomes 10:42:59.000.
            calendar.set(Calendar.SECOND, 59)
            calendar.set(Calendar.MILLISECOND, 0)
            return calendar.time
        }
    }

    object RoundDown : PickedTimeModifier("RoundDown") {
        override fun modify(date: Date): Date {
            val calendar = Calendar.getInstance(TimeZone.getDefault())
            calendar.time = date
            // For example, 10:42:17.350 becomes 10:42:00.000.
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            return calendar.time
        }
    }

    companion object {
        /**
         * Matches the name exactly, case included; any other string, including an empty one,
         * throws IllegalArgumentException with no message.
         */
        fun fromName(name: String) = when (name) {
            RoundUp.name -> RoundUp
            RoundDown.name -> RoundDown
            else -> throw IllegalArgumentException()
        }
    }
}
