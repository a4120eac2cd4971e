/*
 * Carries the booking id for a manage-booking deep link; companion constants name the action key,
 * its managebooking value and the reservation-id key.
 */
package com.mitavik.core.domain.models.deeplinks

data class BookingManageDeepLink(val bookingId: String) {
    companion object {
        private const val PARAMETER_ACTION_KEY = "action"
        private const val PARAMETER_MANAGE_BOOKING_ACTION_VALUE = "managebooking"
        private const val PARAMETER_PARKING_RESERVATION_ID_KEY = "parkingreservationid"
    }

}
