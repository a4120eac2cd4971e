/*
 * Holds a parking action's times, price and price breakdown for display. Its helpers turn startUtc
 * or stopUtc into text by calling formatDateByType with a chosen DateFormatType and a Context.
 */
package com.mitavik.parking.ui.model.upsell

import android.content.Context
import com.mitavik.core.presentation.customview.pricebreakdown.PriceBreakdownItemUIModel
import com.mitavik.core.presentation.utils.DateFormatType
import com.mitavik.core.presentation.utils.formatDateByType
import java.util.Date

data class ParkingActionUiModel(
    val startUtc: Date?,
    val stopUtc: Date?,
    val showParkingExtensionLabels: Boolean,
    val formattedTotalPrice: String?,
    val priceBreakdownItems: List<PriceBreakdownItemUIModel>?
) {
    fun formatStopRelativeDay(context: Context): String =
        formatDateByType(DateFormatType.RELATIVE_DAY_WITHOUT_YEAR, stopUtc, null, context)

    fun formatStopTime(context: Context): String =
        formatDateByType(DateFormatType.TIME, stopUtc, null, context)

    fun formatStopPastYear(context: Context): String =
        formatDateByType(DateFormatType.PAST_YEAR, stopUtc, null, context)

    /**
     * Only this helper passes a second date, giving formatDateByType both ends of the action; the
     * other helpers pass null as the second date.
     */
    fun formatDuration(context: Context): String =
        formatDateByType(DateFormatType.DURATION, startUtc, stopUtc, context)

    fun formatStartRelativeDay(context: Context): String =
        formatDateByType(DateFormatType.RELATIVE_DAY_WITHOUT_YEAR, startUtc, null, context)

    fun formatStartTime(context: Context): String =
        formatDateByType(DateFormatType.TIME, startUtc, null, context)

    fun formatStartPastYear(context: Context): String =
        formatDateByType(DateFormatType.PAST_YEAR, startUtc, null, context)

    /**
     * True only when the price is non-null and holds a non-whitespace character, so an empty or
     * blank string counts as absent.
     */
    val hasFormattedTotalPrice: Boolean
        get() = !formattedTotalPrice.isNullOrBlank()
}
