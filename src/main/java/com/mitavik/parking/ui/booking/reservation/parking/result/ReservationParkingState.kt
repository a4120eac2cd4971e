/*
 * Content state of the results screen: Empty, NoResults or Result.
 */
package com.mitavik.parking.ui.booking.reservation.parking.result

sealed class ReservationParkingState {
    object Empty : ReservationParkingState()
    object NoResults : ReservationParkingState()
    object Result : ReservationParkingState()
}
