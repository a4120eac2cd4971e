/*
 * Models the entries of a reminder interval picker: a turn-off choice plus two duration kinds that
 * the reminder dialog formats differently, each holding a minute count that subclasses check for
 * being set.
 */
package com.mitavik.core.presentation.customview.dialog.reminders

/**
 * Sealed class for representing different types of reminder interval picker items.
 * Items are equal when their durations are equal.
 */
sealed class ReminderIntervalPickerItemUi(val duration: Int) {

    class TurnOff(duration: Int) : ReminderIntervalPickerItemUi(duration) {
        override fun hasDuration(): Boolean = false

        companion object {
            /**
             * Shared turn-off entry; its -1 duration never equals any positive duration.
             */
            val TURN_OFF = TurnOff(-1)
        }
    }

    class Minutes(duration: Int) : ReminderIntervalPickerItemUi(duration) {
        override fun hasDuration() = duration > 0
    }

    class Time(duration: Int) : ReminderIntervalPickerItemUi(duration) {
        override fun hasDuration() = duration > 0
    }

    abstract fun hasDuration(): Boolean

    /**
     * Subclass is ignored, so Minutes(30) equals Time(30) and indexOf matches either.
     */
    override fun equals(other: Any?): Boolean {
        return other is ReminderIntervalPickerItemUi && this.duration == other.duration
    }

    override fun hashCode(): Int {
        var result = duration
        result = 31 * result + hasDuration().hashCode()
        return result
    }
}
