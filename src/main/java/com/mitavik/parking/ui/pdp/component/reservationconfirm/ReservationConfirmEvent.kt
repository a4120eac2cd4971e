/*
 * Defines the events the reservation confirmation screen can receive. Its one case carries what a
 * reservation overview needs: the zone, an optional price and vehicle, the location type and name,
 * and the start and end dates.
 */
package com.mitavik.parking.ui.pdp.component.reservationconfirm

import com.mitavik.core.domain.models.booking.zone.BookingZonePriceModel
import java.util.Calendar

internal sealed class ReservationConfirmEvent {
    data class ShowReservationOverview(
        val zoneId: Int,
        val price: BookingZonePriceModel?,
        val selectedVehicleId: Long?,
        val locationType: String,
        val locationName: String,
        val startDate: Calendar,
        val endDate: Calendar
    ) : ReservationConfirmEvent() {
        // Hash and string form list the zone, location, period, price and vehicle in that order
        override fun hashCode(): Int {
            // Seeds with the zone id and folds in each field by multiplying by 31 and adding. For
            // example, zoneId 5 becomes 5*31 plus the location type's hash before the name is
            // added. Overflow wraps silently.
            var result = zoneId
            result = result * 31 + locationType.hashCode()
            result = result * 31 + locationName.hashCode()
            result = result * 31 + startDate.hashCode()
            result = result * 31 + endDate.hashCode()
            // A null price or vehicle adds 0 after the multiply. The generated equals still
            // compares every field, so unequal events that happen to hash alike are told apart.
            result = result * 31 + (price?.hashCode() ?: 0)
            result = result * 31 + (selectedVehicleId?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "ShowReservationOverview(zoneId=$zoneId, locationType=$locationType, locationName=$locationName, " +
                "startDate=$startDate, endDate=$endDate, price=$price, selectedVehicleId=$selectedVehicleId)"
    }
}
