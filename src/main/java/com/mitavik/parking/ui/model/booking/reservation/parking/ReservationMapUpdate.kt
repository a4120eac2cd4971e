/*
 * Defines exactly three stateless singleton cases, so a when over them can be exhaustive.
 */
package com.mitavik.parking.ui.model.booking.reservation.parking

sealed class ReservationMapUpdate {
    object None : ReservationMapUpdate()

    object Move : ReservationMapUpdate()

    object Animate : ReservationMapUpdate()
}
