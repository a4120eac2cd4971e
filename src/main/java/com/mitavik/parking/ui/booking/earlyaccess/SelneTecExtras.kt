/*
 * Launch data for the early-access view model: a nullable price and two required times.
 */
package com.mitavik.parking.ui.booking.earlyaccess

import com.mitavik.core.presentation.Extras
import java.util.Date

data class SelneTecExtras(
    val price: String?,
    val arrivalTime: Date,
    val reservationTime: Date
) : Extras()
