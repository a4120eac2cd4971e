/*
 * Formats and parses dates with a new SimpleDateFormat on every call, so no formatter is shared
 * between threads. The local variants use the device's default time zone and the UTC ones override
 * it. Both write the same pattern with no zone in it, so text must be parsed in the zone it was
 * written in to get back the same instant.
 */
package com.mitavik.core.utils

import android.content.Context
import com.mitavik.core.R
import com.mitavik.core.domain.models.time.TimeCounterType
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

private const val ZERO = 0
/**
 * A Double, so the day division below keeps its fraction until it is rounded.
 */
private val MILLIS_PER_DAY = TimeUnit.DAYS.toMillis(1).toDouble()

fun formatDateTime(date: Date): String =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).format(date)

@JvmName("formatDateTimeOf")
fun Date.formatDateTime(): String = formatDateTime(this)

@JvmName("formatNullableDateTime")
fun Date?.formatDateTime(): String? = this?.let { formatDateTime(it) }

/**
 * A null date makes format throw; the catch turns that, and any other failure, into null.
 */
fun formatDate(date: Date?): String? = try {
    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
} catch (e: Exception) {
    null
}


fun formatCountdown(
    context: Context,
    millis: Long,
    timeCounterType: TimeCounterType
): String {
    // Days are rounded to the nearest whole day. For example, 1.5 days (129,600,000 ms) rounds to
    // 2 and shows the plural text. 1.4 days rounds to 1 and falls through to the clock, which
    // shows 33:36:00 because hours are not capped at 24. Any TimeCounterType other than Down
    // always uses the clock.
    return if (((millis / MILLIS_PER_DAY).roundToInt() > 1) && (timeCounterType == TimeCounterType.Down)) {
        val daysLeft = (millis / MILLIS_PER_DAY).roundToInt()
        context.resources.getQuantityString(
            R.plurals.general_duration_day_left,
            daysLeft,
            daysLeft
        )
    } else {
        String.format(
            Locale.getDefault(),
            "%02d:%02d:%02d",
            TimeUnit.MILLISECONDS.toHours(millis),
            TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(
                TimeUnit.MILLISECONDS.toHours(millis)
            ),
            TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(millis)
            )
        )
    }
}

fun Date?.formatUtcDateTime(): String? {
    return this?.let {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

        // it.time is a Long, and DateFormat.format accepts a Number as epoch milliseconds.
        format.format(it.time)
    }
}

/**
 * True only once the current time is strictly after the birth instant plus 18 calendar years, time
 * of day included.
 */
fun isAdult(birthDate: Date): Boolean {
    val cal = Calendar.getInstance()
    val birthDateCal = Calendar.getInstance()
    birthDateCal.time = birthDate

    birthDateCal.add(Calendar.YEAR, 18)

    return cal > birthDateCal
}


fun parseDottedDate(dateStr: String): Date =
    SimpleDateFormat("dd.MM.yyy", Locale.getDefault()).parse(dateStr)
        ?: throw IllegalArgumentException("Required value was null.")

/**
 * Null or empty input and a ParseException both give null; an IllegalArgumentException from
 * parseUtcDate still propagates.
 */
fun String?.parseUtcDateOrNull(): Date? {
    return if (this.isNullOrEmpty()) {
        null
    } else {
        try {
            parseUtcDate(this)
        } catch (e: ParseException) {
            null
        }
    }
}

fun parseDateTime(value: String?): Date =
    // ISO_DATE_FORMAT
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(value)
        ?: throw IllegalArgumentException("Required value was null.")

fun parseUtcDate(utcDateStr: String): Date {
    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    return format.parse(utcDateStr)
        ?: throw IllegalArgumentException("Required value was null.")
}
