package com.mitavik.parking.ui.bottomnavigationbar.reservations

import com.mitavik.core.presentation.Extras

/**
 * Extras that decide which mode the reservation screen opens in.
 */
sealed class ReservationExtras : Extras()
