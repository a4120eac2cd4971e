package com.mitavik.core.presentation.utils

/**
 * Selects a branch in formatDateByType, whose when has no else branch, so each new constant needs
 * its own case there.
 */
enum class DateFormatType {
    TIME,

    // show day of week explicitly or "today" for current date
    RELATIVE_DAY,

    // show day of week explicitly or "today" for current date, without year
    RELATIVE_DAY_WITHOUT_YEAR,

    // show period from datestamps
    PERIOD,

    // show day of week
    DAY_OF_WEEK,

    // show date as start date of range
    DATE_FOR_START_DATE,

    // show date as stop date of range
    DATE_FOR_STOP_DATE,

    // show temporal amount from datestamps
    DURATION,

    // show the year only if it differs from the current year
    PAST_YEAR,

    // show date and time
    DATE_AND_TIME,

    // show date with week day
    DATE_WITH_DAY_OF_WEEK,

    // show date without week day
    DATE_WITHOUT_DAY_OF_WEEK,

    // show date without year
    DATE_SHORT_WITHOUT_YEAR,

    // show max duration
    MAX_DURATION,

    // show reservation duration
    RESERVATION_DURATION,

    // show current period
    CURRENT_PERIOD,

    // show reservation date and time (date without year)
    RESERVATION_DATE_TIME
}
