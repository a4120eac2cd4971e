/*
 * Lists the one-shot actions the booking management screen can request. It is a sealed hierarchy,
 * so a when over it can be exhaustive. Payloads carry what a handler needs: calendar times and an
 * address, coordinates, a door code, a booking to cancel, or an error.
 */
package com.mitavik.parking.ui.booking.manage

import com.mitavik.core.domain.exceptions.ResourceException
import com.mitavik.core.domain.models.booking.Booking
import com.mitavik.core.domain.models.location.Coordinate
import com.mitavik.core.domain.models.parking.ParkingAction
import com.mitavik.core.domain.models.upsell.MembershipsUpSellInfo
import java.util.Date

sealed class BookingManageEvent {
    data class AddBookingToDefaultCalendar(
        val start: Date,
        val end: Date,
        val address: String
    ) : BookingManageEvent()

    object CalendarPermissionNotGranted : BookingManageEvent()

    object AddBookingToCalendar : BookingManageEvent()

    object GetUserLocation : BookingManageEvent()

    data class NavigateToDirection(val coordinates: Coordinate?) : BookingManageEvent()

    object ShowOpenExitBarrierConfirmation : BookingManageEvent()

    data class ShowDoorSelection(val code: String) : BookingManageEvent()

    /**
     * Both error events default to a null ResourceException, so they can be raised without a
     * cause.
     */
    data class ShowDoorError(val error: ResourceException? = null) : BookingManageEvent()

    data class StartCancelBooking(
        val booking: Booking
    ) : BookingManageEvent()

    data class CloseScreen(val backToParking: Boolean) : BookingManageEvent()

    data class ShowError(val error: ResourceException? = null) : BookingManageEvent()

    data class ShowCyvaZo(val action: ParkingAction): BookingManageEvent()

    /**
     * Unlike the data classes here, this class compares by identity, so two banners with equal
     * info are not equal.
     */
    class DisplayMembershipUpSellBanner(val upSellInfo: MembershipsUpSellInfo):
        BookingManageEvent()

    data class ShowEarlyAccess(
        val price: String?,
        val arrivalTime: Date?,
        val reservationTime: Date
    ):BookingManageEvent()
}
