package com.mitavik.core.presentation.utils

import android.content.Context
import android.text.format.DateUtils
import android.text.format.DateUtils.FORMAT_ABBREV_MONTH
import android.text.format.DateUtils.FORMAT_ABBREV_WEEKDAY
import android.text.format.DateUtils.FORMAT_NO_YEAR
import android.text.format.DateUtils.FORMAT_SHOW_DATE
import android.text.format.DateUtils.FORMAT_SHOW_TIME
import android.text.format.DateUtils.FORMAT_SHOW_WEEKDAY
import android.text.format.DateUtils.FORMAT_SHOW_YEAR
import com.mitavik.core.R
import com.mitavik.core.utils.type.isSameDay
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Formats a time range between two dates
 * @param context Android context for string resources
 * @param startTime Formatted start time
 * @param endDate Formatted end date
 * @param endTime Formatted end time
 * @return Formatted time range string
 */
fun formatTimeRange(context: Context, startTime: String, endDate: String, endTime: String): String {
    // Produces "<startTime> <to> <endDate> <endTime>"; no start date is ever included.
    val stringValue = context.resources.getString(R.string.general_duration_to)
    return "$startTime $stringValue $endDate $endTime"
}

/**
 * Formats a date with its day of week, optionally including the year
 * @param date The date to format
 * @param withYear Whether to include the year
 * @param context Android context for formatting
 * @return Formatted date string
 */
fun formatDateWithYear(date: Date, withYear: Boolean, context: Context): String {
    // Month and weekday are abbreviated either way; withYear only switches FORMAT_SHOW_YEAR
    // against FORMAT_NO_YEAR.
    val shownFields: Int
    val abbreviations: Int
    if (withYear) {
        shownFields = FORMAT_SHOW_DATE or FORMAT_SHOW_YEAR or FORMAT_SHOW_WEEKDAY
        abbreviations = FORMAT_ABBREV_MONTH or FORMAT_ABBREV_WEEKDAY
    } else {
        shownFields = FORMAT_SHOW_DATE or FORMAT_NO_YEAR or FORMAT_SHOW_WEEKDAY
        abbreviations = FORMAT_ABBREV_MONTH or FORMAT_ABBREV_WEEKDAY
    }
    return DateUtils.formatDateTime(context, date.time, shownFields or abbreviations)
}

/**
 * Formats the time of a date
 * @param date The date containing the time
 * @param context Android context for formatting
 * @return Formatted time string
 */
fun formatTime(date: Date, context: Context): String {
    return DateUtils.formatDateTime(context, date.time, FORMAT_SHOW_TIME)
}

/**
 * Formats the start date with relative time if applicable
 * @param startDate The date to format
 * @param context Android context for formatting
 * @return Formatted start date string
 */
fun formatStartDate(startDate: Date, context: Context): String {
    // True for today or tomorrow: 86,400,000 ms is one day, so a tomorrow timestamp minus a day
    // falls today. Other dates get full date and time.
    return if ((DateUtils.isToday(startDate.time) || (DateUtils.isToday(startDate.time - 86400000L)))) {
        formatRelativeDay(startDate, false, context).lowercase(Locale.getDefault()) +
            " " +
            formatTime(startDate, context)
    } else {
        formatDateAndTime(startDate, context)
    }
}

/**
 * Formats a date in short format
 * @param date The date to format
 * @param context Android context for formatting
 * @return Formatted short date string
 */
fun formatShortDate(date: Date, context: Context): String {
    return DateUtils.formatDateTime(
        context,
        date.time,
        FORMAT_SHOW_DATE or FORMAT_ABBREV_MONTH or FORMAT_NO_YEAR
    )
}

/**
 * Formats a date according to the specified format type
 * @param dateFormatType The format type to use
 * @param startDate The start date
 * @param endDate The end date (optional, for range formats)
 * @param context Android context for formatting
 * @return Formatted date string
 */
fun formatDateByType(dateFormatType: DateFormatType, startDate: Date?, endDate: Date?, context: Context): String {
    var dateString = ""
    // A null start yields an empty string for every format type.
    if (startDate == null) return dateString
    when (dateFormatType) {
        DateFormatType.TIME -> {
            dateString = formatTime(startDate, context)
        }
        DateFormatType.RELATIVE_DAY -> {
            dateString = formatRelativeDay(startDate, true, context)
        }
        DateFormatType.RELATIVE_DAY_WITHOUT_YEAR -> {
            dateString = formatRelativeDay(startDate, false, context)
        }
        DateFormatType.PERIOD -> {
            dateString = formatPeriod(startDate, endDate, context, false)
        }
        DateFormatType.DAY_OF_WEEK -> {
            Calendar.getInstance().apply { time = startDate }
            dateString = DateUtils.formatDateTime(
                context, startDate.time,
                FORMAT_SHOW_WEEKDAY
            )
        }
        DateFormatType.DATE_FOR_START_DATE,
        DateFormatType.DATE_FOR_STOP_DATE -> {
            dateString = formatDateRangeDate(dateFormatType, startDate, endDate, context)
        }
        DateFormatType.DURATION -> {
            dateString = when {
                // Without an end date the duration shows as "-".
                endDate == null -> "-"
                else -> formatDuration(context, endDate.time - startDate.time)
            }
        }
        DateFormatType.PAST_YEAR -> {
            val startDateToday = Calendar.getInstance()
            val todayYear = startDateToday.get(Calendar.YEAR)
            startDateToday.time = startDate
            val startDateYear = startDateToday.get(Calendar.YEAR)
            // Stays empty when the start lies in the current year; otherwise holds only the year
            // number.
            if (todayYear != startDateYear) {
                dateString = startDateYear.toString()
            }
        }
        DateFormatType.DATE_AND_TIME -> {
            dateString = formatDateAndTime(startDate, context)
        }
        DateFormatType.DATE_WITH_DAY_OF_WEEK -> {
            dateString = DateUtils.formatDateTime(
                context, startDate.time,
                FORMAT_ABBREV_WEEKDAY or
                        FORMAT_SHOW_DATE or
                        FORMAT_SHOW_WEEKDAY or
                        FORMAT_SHOW_YEAR
            )
        }
        DateFormatType.DATE_WITHOUT_DAY_OF_WEEK -> {
            val flags = FORMAT_ABBREV_MONTH or
                    FORMAT_SHOW_DATE or
                    FORMAT_SHOW_YEAR
            dateString = DateUtils.formatDateTime(context, startDate.time, flags)
        }
        DateFormatType.DATE_SHORT_WITHOUT_YEAR -> {
            dateString = formatShortDate(startDate, context)
        }
        DateFormatType.MAX_DURATION -> {
            dateString = formatStartDate(startDate, context)
        }
        DateFormatType.RESERVATION_DURATION -> {
            // Stays empty without an end date. Same day gives "date, start - end"; otherwise both
            // ends carry date and time.
            if (endDate != null) {
                val isSameDay = startDate.isSameDay(endDate)
                dateString = if (isSameDay) {
                    "${formatShortDate(startDate, context)}, ${formatTime(
                        startDate,
                        context
                    )} - ${formatTime(endDate, context)}"
                } else {
                    "${(formatShortDate(startDate, context) + ", " + formatTime(
                        startDate,
                        context
                    ))} - " + formatShortDate(endDate, context) +
                        ", " + formatTime(endDate, context)
                }
            }
        }
        DateFormatType.CURRENT_PERIOD -> {
            // withEndDate = true shows the full range even when the end is in the future, where
            // PERIOD shows "valid until".
            dateString = formatPeriod(startDate, endDate, context, true)
        }
        DateFormatType.RESERVATION_DATE_TIME -> {
            dateString = "${formatShortDate(startDate, context)} ${formatTime(
                startDate,
                context
            )}"
        }
    }

    return dateString
}

/**
 * Formats a date range date according to the specified type
 * @param type The format type to use
 * @param startDate The start date
 * @param endDate The end date
 * @param context Android context for formatting
 * @return Formatted date range string
 */
fun formatDateRangeDate(type: DateFormatType, startDate: Date, endDate: Date?, context: Context): String {
    // Empty when there is no end date. The current year is read before the calendar is reused for
    // start and end, so this order matters.
    if (endDate == null) return ""
    val startDateCalendar = Calendar.getInstance()
    val nowYear = startDateCalendar.get(Calendar.YEAR)
    startDateCalendar.time = startDate
    val startDateYear = startDateCalendar.get(Calendar.YEAR)
    startDateCalendar.time = endDate
    val endDateYear = startDateCalendar.get(Calendar.YEAR)
    val actualDate = when (type) {
        DateFormatType.DATE_FOR_STOP_DATE -> endDate
        else -> startDate
    }
    // The year appears when the start is outside the current year or the range crosses a year, so
    // both ends of one range agree.
    val showYear = nowYear != startDateYear || startDateYear != endDateYear
    val flags = FORMAT_SHOW_DATE or if (showYear) FORMAT_SHOW_YEAR else FORMAT_NO_YEAR
    return DateUtils.formatDateTime(context, actualDate.time, flags)
}

/**
 * Formats a date and time together
 * @param date The date to format
 * @param context Android context for formatting
 * @return Formatted date and time string
 */
fun formatDateAndTime(date: Date, context: Context): String {
    return formatDateWithYear(date, false, context) + " " + formatTime(date, context)
}

/**
 * Formats a duration in milliseconds
 * @param context Android context for string resources
 * @param durationMillis Duration in milliseconds
 * @return Formatted duration string
 */
fun formatDuration(context: Context, durationMillis: Long): String {
    var result = ""
    // Works in whole seconds, dropping any sub-second part; zero or negative gives "0" with the
    // seconds abbreviation.
    val seconds = TimeUnit.MILLISECONDS.toSeconds(durationMillis)
    if (seconds <= 0L) return "0 " + context.resources.getString(R.string.general_duration_seconds_abbreviation)
    // Splits into days, hours and minutes, e.g. 93,780 s gives 1 d, 2 h, 3 min; daySeconds / 24 is
    // 3600 and hourSeconds / 60 is 60.
    val d = seconds / 86400
    val hourSeconds = 3600L
    val daySeconds = 86400L
    val day = seconds % daySeconds
    val h = day / (daySeconds / 24)
    val hd = day % (daySeconds / 24)
    val m = hd / (hourSeconds / 60)
    val separator = ", "
    if (d > 0) {
        result += d.toString() + " " + context.resources.getString(R.string.general_duration_day_abbreviation)
    }
    if (h > 0) {
        if (result.isNotEmpty()) {
            result += separator
        }
        result += h.toString() + " " + context.resources.getString(R.string.general_duration_hour_abbreviation)
    }
    if (m > 0) {
        if (result.isNotEmpty()) {
            result += separator
        }
        result += m.toString() + " " + context.resources.getString(R.string.general_duration_minutes_abbreviation)
    }
    // Reached only below 60 s, where days, hours and minutes are all zero, e.g. 45 s.
    if (result.isEmpty() && seconds > 0) {
        if (result.isNotEmpty()) {
            result += separator
        }
        result += seconds.toString() + " " + context.resources.getString(R.string.general_duration_seconds_abbreviation)
    }
    return result
}

/**
 * Formats a plural duration in milliseconds
 * @param context Android context for string resources
 * @param durationMillis Duration in milliseconds
 * @return Formatted plural duration string
 */
fun formatPluralDuration(context: Context, durationMillis: Long): String {
    var result = ""
    val seconds = TimeUnit.MILLISECONDS.toSeconds(durationMillis)
    // Zero or negative gives an empty string. Seconds are never shown, so anything under 60 s is
    // empty too.
    if (seconds < 0 || seconds == 0L) return ""
    val d = seconds / 86400
    val hourSeconds = 3600L
    val daySeconds = 86400L
    val day = seconds % daySeconds
    val h = day / (daySeconds / 24)
    val hd = day % (daySeconds / 24)
    val m = hd / (hourSeconds / 60)
    // Parts are joined with no separator; any spacing has to come from the plural resources.
    if (d > 0) {
        result = "$result${
            context.resources.getQuantityString(
                R.plurals.general_plus_duration_day,
                d.toInt(),
                d.toInt()
            )
        }"
    }
    if (h > 0) {
        result = result +
            context.resources.getQuantityString(R.plurals.general_plus_duration_hour,
                h.toInt(), h.toInt())
    }
    if (m > 0) {
        result = result +
            context.resources.getQuantityString(R.plurals.general_plus_duration_min,
                m.toInt(), m.toInt())
    }
    return result
}

/**
 * Formats a period between two dates
 * @param startDate The start date
 * @param endDate The end date (optional)
 * @param context Android context for formatting
 * @param withEndDate Whether to show the range even when the end date lies in the future
 * @return Formatted period string
 */
fun formatPeriod(
    startDate: Date,
    endDate: Date?,
    context: Context,
    withEndDate: Boolean
): String {
    var dateTimeString: String
    if (endDate != null) {
        val now = Date()
        val startDateCalendar = Calendar.getInstance()
        startDateCalendar.time = startDate
        val startDay = startDateCalendar.get(Calendar.DAY_OF_MONTH)
        val startMonth = startDateCalendar.get(Calendar.MONTH)
        val startYear = startDateCalendar.get(Calendar.YEAR)
        startDateCalendar.time = endDate
        val endDay = startDateCalendar.get(Calendar.DAY_OF_MONTH)
        val endMonth = startDateCalendar.get(Calendar.MONTH)
        val endYear = startDateCalendar.get(Calendar.YEAR)
        val isFutureEndDate = endDate.after(now)
        // Unless withEndDate is set, a future end shows only "valid until" with the end date.
        if (!withEndDate && isFutureEndDate) {
            dateTimeString = formatStartDate(endDate, context)
            dateTimeString = context.getString(R.string.general_duration_valid_until, dateTimeString)
        } else if ((startDay == endDay) && (startMonth == endMonth) && (startYear == endYear)) {
            val startDateTimeString = formatTime(startDate, context)
            val endDateTimeString = formatTime(endDate, context)
            dateTimeString = "$startDateTimeString ${context.resources.getString(R.string.general_duration_to)} $endDateTimeString"
        } else {
            // Across days: start time, then end date (with year only when the years differ) and
            // end time.
            dateTimeString = when {
                startYear != endYear ->
                    formatTimeRange(context, formatTime(startDate, context),
                        formatDateWithYear(endDate, true, context), formatTime(endDate, context))
                else ->
                    formatTimeRange(context, formatTime(startDate, context),
                        formatDateWithYear(endDate, false, context), formatTime(endDate, context))
            }
        }
    } else {
        val dateTimeString1 = formatTime(startDate, context)
        val toString = context.resources.getString(R.string.general_duration_to)
        // Without an end date the range is open: "<start time> <to> ...".
        dateTimeString = "$dateTimeString1 $toString ..."
    }
    return dateTimeString
}

/**
 * Formats a date as a relative day (e.g., "Today", "Yesterday")
 * @param date The date to format
 * @param withYear Whether to include the year
 * @param context Android context for formatting
 * @return Formatted relative day string
 */
fun formatRelativeDay(date: Date, withYear: Boolean, context: Context): String {
    var dateString = ""
    val calendar = Calendar.getInstance()
    // nowYear is read before the calendar is moved back a day.
    val nowYear = calendar.get(Calendar.YEAR)
    calendar.add(Calendar.DAY_OF_YEAR, -1)
    // HOUR is the 12-hour field, so AM_PM is also set to reach midnight whatever the current
    // half-day; end is the start of yesterday.
    calendar.set(Calendar.AM_PM, Calendar.AM)
    calendar.set(Calendar.HOUR, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    val end = calendar.time
    calendar.time = date
    val dateYear = calendar.get(Calendar.YEAR)
    // Dates before yesterday get an absolute date, with year only if withYear and not the current
    // year; yesterday onward, including future dates, get DateUtils relative day text.
    if (date.before(end)) {
        dateString = if (withYear) {
            formatDateWithYear(date, nowYear != dateYear, context)
        } else {
            formatDateWithYear(date, false, context)
        }
    } else {
        dateString = DateUtils.getRelativeTimeSpanString(
            date.time,
            System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE
        ).toString()
    }
    return dateString
}
