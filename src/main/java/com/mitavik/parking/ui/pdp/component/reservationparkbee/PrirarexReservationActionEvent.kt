/*
 * Actions sent through the view model's actionEvents to the fragment. ShowOverview carries the
 * zone, time range, price, location and optional vehicle that the booking overview screen needs.
 */
package com.mitavik.parking.ui.pdp.component.reservationparkbee

import com.mitavik.core.domain.models.booking.zone.BookingZonePriceModel
import java.util.Calendar

sealed class PrirarexReservationActionEvent {
    data class ShowOverview(
        val zoneId: Int,
        val start: Calendar,
        val end: Calendar,
        val price: BookingZonePriceModel,
        val locationName: String,
        val locationType: String,
        val selectedVehicleId: Long?
    ) : PrirarexReservationActionEvent()
}
