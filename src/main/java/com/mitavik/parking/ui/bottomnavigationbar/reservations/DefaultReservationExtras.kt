package com.mitavik.parking.ui.bottomnavigationbar.reservations

/**
 * Extras for the default reservation mode. It carries no data.
 */
object DefaultReservationExtras : ReservationExtras()
