/*
 * Which presentation of the results is shown: the list or the map.
 */
package com.mitavik.parking.ui.booking.reservation.parking.result

sealed class ReservationParkingSelectedView {
    object List : ReservationParkingSelectedView()
    object Map : ReservationParkingSelectedView()
}
