/*
 * Defines the one-shot commands that TeldaRexResultViewModel posts to TeldaRexResultActivity. The
 * activity's observer maps each command to one TeldaRexResultState call, and every subclass
 * carries exactly the arguments that call needs.
 */
package com.mitavik.parking.ui.booking.reservation.airport.result

import com.mitavik.core.domain.models.booking.BookingArea
import com.mitavik.core.domain.models.booking.zone.BookingZoneInfoModel
import com.mitavik.core.domain.models.booking.zone.BookingZonePriceModel
import java.util.Calendar

sealed class TeldaRexResultEvent {
    object Back : TeldaRexResultEvent()
    /**
     * The error defaults to null, so an error can be raised with no exception attached.
     */
    data class ShowError(val error: Exception? = null) : TeldaRexResultEvent()
    data class OpenFrontDesk(val area: BookingArea, val startDate: Calendar, val endDate: Calendar) : TeldaRexResultEvent()
    data class ShowMoreInformation(val zone: BookingZoneInfoModel, val locationName: String, val locationType: String) : TeldaRexResultEvent()
    data class ShowZoneMap(val area: BookingArea, val zone: BookingZoneInfoModel) : TeldaRexResultEvent()
    /**
     * The zone is passed only by id, and the vehicle may be null when none is selected.
     */
    data class ShowZoneOverview(
        val zoneId: Int,
        val locationName: String,
        val locationType: String,
        val price: BookingZonePriceModel,
        val startCalendar: Calendar,
        val endCalendar: Calendar,
        val selectedVehicleId: Long?
    ) : TeldaRexResultEvent()
    data class ModifyEnterDate(val minimumDate: Calendar, val maximumDate: Calendar) : TeldaRexResultEvent()
    /**
     * Unlike ModifyEnterDate, the maximum may be null, which leaves the leave date without an
     * upper limit.
     */
    data class ModifyLeaveDate(val minimumDate: Calendar, val maximumDate: Calendar?) : TeldaRexResultEvent()
}
