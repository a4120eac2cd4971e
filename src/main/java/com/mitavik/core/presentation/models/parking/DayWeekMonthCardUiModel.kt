/*
 * Turns a service's first tariff into a card model of its duration kind, with the current time and
 * a computed end date, and formats that duration as localized text. fromService reads the tariff's
 * unit and maximum value, shifts a calendar from the zone's UTC time, and then picks Day, Week,
 * Month, Year or Undefined. formatDuration maps the chosen subtype to a plural or string resource.
 */
package com.mitavik.core.presentation.models.parking

import android.content.Context
import com.mitavik.core.R
import com.mitavik.core.domain.models.parking.ZoneTariffInfoDurationType
import com.mitavik.core.domain.models.service.Service
import java.util.Calendar
import java.util.Date

sealed class DayWeekMonthCardUiModel(
    open val now: Date?,
    open val validUntil: Date?,
    open val duration: Int?
) {

    object Undefined : DayWeekMonthCardUiModel(null, null, null)
    data class Day(
        override val now: Date,
        override val validUntil: Date,
        override val duration: Int
    ) : DayWeekMonthCardUiModel(now, validUntil, duration)
    data class Week(
        override val now: Date,
        override val validUntil: Date,
        override val duration: Int = 1
    ) : DayWeekMonthCardUiModel(now, validUntil, duration)
    data class Month(
        override val now: Date,
        override val validUntil: Date,
        override val duration: Int
    ) : DayWeekMonthCardUiModel(now, validUntil, duration)
    data class Year(
        override val now: Date,
        override val validUntil: Date,
        override val duration: Int
    ) : DayWeekMonthCardUiModel(now, validUntil, duration)

    companion object {
        fun fromService(service: Service?): DayWeekMonthCardUiModel {
            val tariff = service?.firstTariff
            val durationUnit = tariff?.durationUnit ?: ZoneTariffInfoDurationType.Undefined
            // With no tariff value this is -1, so a known unit moves the calendar back by one of
            // that unit.
            val duration = tariff?.maxDurationValue ?: -1
            val now = service?.zoneInfo?.nowUtc ?: Date()
            val calendar = Calendar.getInstance()
            calendar.time = now

            // Modify the calendar to add the required time
            val sessionEndUtc = when (durationUnit) {
                ZoneTariffInfoDurationType.Days -> calendar.add(Calendar.DAY_OF_YEAR, duration)
                ZoneTariffInfoDurationType.Months -> calendar.add(Calendar.MONTH, duration)
                ZoneTariffInfoDurationType.Years -> calendar.add(Calendar.YEAR, duration)
                else -> { /* No operation */
                }
            }.let {
                // The when only mutates the calendar; its result is dropped and the end date is
                // read afterwards, so for an undefined unit sessionEndUtc equals now.
                calendar.time
            }
            return when (durationUnit) {
                // Exactly seven days becomes a Week with the default duration 1, so Days with 7
                // gives Week(now, now plus 7 days, 1) and formats as one week rather than seven
                // days.
                ZoneTariffInfoDurationType.Days -> if (duration == 7) {
                    Week(now, sessionEndUtc)
                } else {
                    Day(now, sessionEndUtc, duration)
                }

                ZoneTariffInfoDurationType.Months -> {
                    Month(now, sessionEndUtc, duration)
                }

                ZoneTariffInfoDurationType.Years -> {
                    Year(now, sessionEndUtc, duration)
                }

                else -> Undefined
            }
        }
    }

    /**
     * Only Undefined has a null duration, which yields an empty string; otherwise the duration
     * both selects the plural form and fills the format argument.
     */
    fun formatDuration(context: Context): String = duration?.let {
        when (this) {
            is DayWeekMonthCardUiModel.Day -> context.resources.getQuantityString(R.plurals.general_duration_day, duration, duration)
            is DayWeekMonthCardUiModel.Month -> context.resources.getQuantityString(R.plurals.general_duration_month, duration, duration)
            is DayWeekMonthCardUiModel.Week -> context.getString(R.string.general_duration_week, duration)
            is DayWeekMonthCardUiModel.Year -> context.resources.getQuantityString(R.plurals.general_duration_year, duration, duration)
            Undefined -> ""
        }
    } ?: ""
}
