/*
 * Carries the booking id for a payment deep link; companion constants name the action key, its
 * bookingideal value and the reservation-id key.
 */
package com.mitavik.core.domain.models.deeplinks

data class BookingPaymentDeepLink(val bookingId: String) {

    companion object {
        private const val PARAMETER_ACTION_KEY = "action"
        private const val PARAMETER_IDEAL_BOOKING_ACTION_VALUE = "bookingideal"
        private const val PARAMETER_PARKING_RESERVATION_ID_KEY = "parkingreservationid"
    }

}
