/*
 * Holds a reservation's start and end dates and formats each for display using the reservation
 * date-time format type.
 */
package com.mitavik.core.domain.models.booking

import android.content.Context
import com.mitavik.core.presentation.utils.DateFormatType
import com.mitavik.core.presentation.utils.formatDateByType
import java.util.Date

data class ReservationDateTimeSelection(
    val fromDate: Date,
    val toDate: Date
) {
    /**
     * Both formatters pass null as the third argument and need a Context.
     */
    fun formatFromDate(context: Context): String =
        formatDateByType(DateFormatType.RESERVATION_DATE_TIME, fromDate, null, context)

    fun formatToDate(context: Context): String =
        formatDateByType(DateFormatType.RESERVATION_DATE_TIME, toDate, null, context)
}
