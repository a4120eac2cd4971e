package com.mitavik.core.presentation.customview.dialog.reminders

import com.mitavik.core.domain.models.account.ReminderOptionType
import com.mitavik.core.domain.models.account.ReminderType
import com.mitavik.core.presentation.customview.dialog.reminders.ReminderIntervalPickerItemUi.Minutes
import com.mitavik.core.presentation.customview.dialog.reminders.ReminderIntervalPickerItemUi.Time

import kotlin.time.Duration.Companion.hours

/**
 * Factory responsible for creating reminder interval picker items.
 */
object RemindersPickerItemsFactory {

    /**
     * Simplified factory model which is used to filter which type of durations it will show.
     *
     * @property reminderType type of the reminder.
     * @property optionType type of the reminder option, if any.
     */
    data class FactoryModel(
        val reminderType: ReminderType,
        val optionType: ReminderOptionType?
    )

    /**
     * Used only when fine picking is on for ordinary reminders: 15, 30 and 60 minutes, followed by
     * 2 to 4 hours.
     */
    private val COARSE_DURATIONS = listOf(15, 30, 60)

    /**
     * Covers 5 to 60 in steps of 5, the same values that addMinutesRange(5, 60, 5) produces.
     */
    private val FINE_DURATIONS = listOf(5, 10, 15, 20, 25, 30, 35, 40, 45, 50, 55, 60)

    /**
     * Builds list of picker items based on the reminder type and model.
     * @param model The model containing reminder type and option type.
     * @param finePickerIsEnabled Indicates if fine-grained minutes intervals are enabled.
     * @return List of ReminderIntervalPickerItemUi representing the picker items.
     */
    fun buildPickerItems(
        model: FactoryModel,
        finePickerIsEnabled: Boolean
    ): ArrayList<ReminderIntervalPickerItemUi> {
        /**
         * Every list starts with the turn-off option, so index 0 is always TurnOff.
         */
        val turnOffOption = ReminderIntervalPickerItemUi.TurnOff.TURN_OFF
        return when {
            // The option type is checked before the reminder type, so a max-park-time option wins
            // even when the type is TIME_INTERVAL.
            isMaxParkTimeReminder(model.optionType) -> {
                arrayListOf<ReminderIntervalPickerItemUi>().apply {
                    add(turnOffOption)

                    if (finePickerIsEnabled) {
                        FINE_DURATIONS.forEach { add(Minutes(it)) }
                    } else {
                        addMinutesRange(5, 60, 5)
                    }
                }
            }

            model.reminderType == ReminderType.TIME_INTERVAL -> {
                arrayListOf<ReminderIntervalPickerItemUi>().apply {
                    add(turnOffOption)

                    // From 13:00 up to 23:30 in half-hour steps
                    for (duration in 13.hours.inWholeMinutes.toInt()..23.hours.inWholeMinutes.toInt() + 30 step 30) {
                        add(Time(duration))
                    }

                    // Adds 1435 minutes (23:55) as the last entry, after 23:30.
                    add(Time(23.hours.inWholeMinutes.toInt() + 55))
                }
            }

            else -> {
                arrayListOf<ReminderIntervalPickerItemUi>().apply {
                    add(turnOffOption)

                    if (finePickerIsEnabled) {
                        COARSE_DURATIONS.forEach { add(Minutes(it)) }
                        addMinutesRange(2.hours.inWholeMinutes.toInt(), 4.hours.inWholeMinutes.toInt(), 1.hours.inWholeMinutes.toInt())
                    } else {
                        // 5 to 55 minutes gives 11 items, then 60 to 720 minutes gives 12 hourly
                        // items, from 1 to 12 hours.
                        addMinutesRange(5, 55, 5)
                        addMinutesRange(1.hours.inWholeMinutes.toInt(), 12.hours.inWholeMinutes.toInt(), 1.hours.inWholeMinutes.toInt())
                    }
                }
            }
        }
    }

    private fun isMaxParkTimeReminder(optionType: ReminderOptionType?) =
        optionType == ReminderOptionType.MAX_PARK_TIME_1ST ||
            optionType == ReminderOptionType.MAX_PARK_TIME_2ND

    /**
     * Extension function to add a range of minutes intervals to the [ArrayList].
     *
     * @param from The starting value of the range.
     * @param to The ending value of the range.
     * @param step The interval between values in the range.
     */
    fun ArrayList<ReminderIntervalPickerItemUi>.addMinutesRange(from: Int, to: Int, step: Int) {
        // The range includes the end value when the step lands on it. It adds nothing when from >
        // to, and a step of zero or less throws IllegalArgumentException.
        for (duration in from..to step step) {
            add(Minutes(duration))
        }
    }
}
