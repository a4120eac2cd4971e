package com.mitavik.parking.ui.bottomnavigationbar.reservations

/**
 * Extras for a reservation screen opened from the detached registration flow.
 * It carries no data.
 */
object ReservationFromDetachedRegistrationExtras : ReservationExtras()
