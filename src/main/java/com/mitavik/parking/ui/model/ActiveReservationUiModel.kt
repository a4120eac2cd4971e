/*
 * Models the reservation banner's state as no reservation, a single reservation or several. The
 * single and multiple cases build their localized banner text from string resources on demand,
 * taking a Context on each call.
 */
package com.mitavik.parking.ui.model

import android.content.Context
import android.text.format.DateUtils
import com.mitavik.core.presentation.utils.DateFormatType
import com.mitavik.core.presentation.utils.formatDateByType
import com.mitavik.parking.R
import java.util.Date

sealed class ActiveReservationUiModel {

    object NoReservation : ActiveReservationUiModel()

    data class SingleReservation(
        val start: Date,
        val end: Date,
        val vrn: String,
        val active: Boolean,
    ) : ActiveReservationUiModel() {

        /**
         * An active reservation gets a fixed title. Otherwise the start is shown as a time when it
         * falls today, and as a short date without the year on any other day.
         */
        fun buildTitle(context: Context): String {
            return if (active) {
                context.getString(R.string.parking_pdp_banner_active_reservation_title)
            } else {
                val formattedValue = if (DateUtils.isToday(start.time)) {
                    formatDateByType(DateFormatType.TIME, start, null, context)
                } else {
                    formatDateByType(DateFormatType.DATE_SHORT_WITHOUT_YEAR, start, null, context)
                }
                context.getString(
                    R.string.parking_pdp_banner_one_reservation_title,
                    formattedValue,
                )
            }
        }

        fun buildDescription(context: Context): String {
            // Counts whole days by integer division of milliseconds, so 36 hours gives 1 and 20
            // hours gives 0, which the next line raises to 1.
            var days = ((end.time - start.time) / 86400000).toInt()
            // A reservation shorter than a full day is shown as one day
            if (days == 0) days = 1
            // The day count serves both as the plural selector and as the format argument.
            val parkingDuration = context.resources.getQuantityString(R.plurals.general_duration_day, days, days)
            return context.getString(
                R.string.parking_pdp_banner_one_reservation_description,
                parkingDuration,
                vrn,
            )
        }
    }

    data class MultipleReservation(val count: Int) : ActiveReservationUiModel() {

        fun buildTitle(context: Context): String {
            return context.getString(R.string.parking_pdp_banner_multiple_reservations_title, count)
        }
    }
}
