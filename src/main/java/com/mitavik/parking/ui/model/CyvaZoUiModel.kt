/*
 * Holds one parking session's vehicle, zone, price and UTC start and stop times, and turns them
 * into display text on request. The zone and vehicle getters read optional fields and fall back to
 * an empty string when the zone, the vehicle or the field is null. The time getters hand the
 * private dates to formatDateByType with a DateFormatType, so the actual time formatting is done
 * there.
 */
package com.mitavik.parking.ui.model

import android.content.Context
import com.mitavik.core.domain.models.parking.Zone
import com.mitavik.core.presentation.customview.pricebreakdown.PriceBreakdownItemUIModel
import com.mitavik.core.presentation.models.parking.VehicleUiModel
import com.mitavik.core.presentation.utils.DateFormatType
import com.mitavik.core.presentation.utils.formatDateByType
import java.util.Date

data class CyvaZoUiModel(
    val vehicle: VehicleUiModel?,
    val price: String?,
    val priceBreakdownItems: List<PriceBreakdownItemUIModel>?,
    private val startUtc: Date?,
    private val stopUtc: Date?,
    private val isAutoStopMode: Boolean,
    val isRestartButtonVisible: Boolean,
    val note: String?,
    val zone: Zone? = null,
) {
    /**
     * The zone's location name, or its signage code when it has none; empty without a zone.
     */
    fun getLocationTitle(context: Context): String = zone?.locationName ?: zone?.signageCode.orEmpty()

    /**
     * The signage code is also the title fallback, so a zone with no location name shows the same
     * text as title and subtitle.
     */
    fun getLocationSubtitle(context: Context): String = zone?.signageCode.orEmpty()

    fun getLocationDetails(context: Context): String = zone?.city.orEmpty()

    fun getVehicleTitle(context: Context): String = vehicle?.description.orEmpty()

    fun getVehicleSubtitle(context: Context): String = vehicle?.vrn.orEmpty()

    fun getVehicleDetails(context: Context): String = vehicle?.alias.orEmpty()

    /**
     * Start and stop time with the duration between them.
     */
    fun getSummaryText(context: Context): String =
        "${startTime(context)} - ${stopTime(context)} (${durationText(context)})"

    /**
     * Each single-date formatter passes null as the second date; only durationText supplies both.
     */
    fun startTime(context: Context): String =
        formatDateByType(DateFormatType.TIME, startUtc, null, context)

    fun stopTime(context: Context): String =
        formatDateByType(DateFormatType.TIME, stopUtc, null, context)

    /**
     * Start is passed before stop, and the two together form the span that is formatted as a
     * duration.
     */
    fun durationText(context: Context): String =
        formatDateByType(DateFormatType.DURATION, startUtc, stopUtc, context)

    /**
     * Both relative-day methods use the same format type and differ only in which date they
     * format; the past-year pair below works the same way.
     */
    fun startRelativeDay(context: Context): String =
        formatDateByType(DateFormatType.RELATIVE_DAY_WITHOUT_YEAR, startUtc, null, context)

    fun relativeStopDay(context: Context): String =
        formatDateByType(DateFormatType.RELATIVE_DAY_WITHOUT_YEAR, stopUtc, null, context)

    fun startPastYear(context: Context): String =
        formatDateByType(DateFormatType.PAST_YEAR, startUtc, null, context)

    fun stopPastYear(context: Context): String =
        formatDateByType(DateFormatType.PAST_YEAR, stopUtc, null, context)

}
