/*
 * Lists the one-shot requests TeldaRexViewModel sends to TeldaRexActivity: two load failures, each
 * shown as a retry dialog, results carrying the chosen dates, zones and area, and two picker
 * requests with optional date bounds.
 */
package com.mitavik.parking.ui.booking.reservation.airport

import com.mitavik.core.domain.models.booking.BookingArea
import com.mitavik.core.domain.models.booking.zone.BookingZoneInfoModel
import java.util.Calendar

sealed class TeldaRexEvent {
    data class RetrieveZonesFailed(val error: Exception? = null) : TeldaRexEvent()
    data class RetrieveAreaFailed(val error: Exception? = null) : TeldaRexEvent()
    /**
     * zones may be null, and the activity then shows an empty list.
     */
    data class ShowResults(val start: Calendar, val end: Calendar, val zones: List<BookingZoneInfoModel>?, val area: BookingArea) : TeldaRexEvent()
    data class ModifyEnterDate(val minimumDate: Calendar?, val maximumDate: Calendar?) : TeldaRexEvent()
    data class ModifyLeaveDate(val minimumDate: Calendar?, val maximumDate: Calendar?) : TeldaRexEvent()
}
