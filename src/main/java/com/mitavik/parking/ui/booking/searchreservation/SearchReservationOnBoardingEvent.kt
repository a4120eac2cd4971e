/*
 * A closed set of outcomes the onboarding activity handles, and each one ends the screen.
 */
package com.mitavik.parking.ui.booking.searchreservation

sealed class SearchReservationOnBoardingEvent {
    object ShowDatePickers : SearchReservationOnBoardingEvent()
    object Close : SearchReservationOnBoardingEvent()
}
