package com.mitavik.parking.ui.bottomnavigationbar.reservations

import com.mitavik.core.domain.models.service.Poi
import java.util.Calendar

/**
 * [ReservationExtras] containing information coming from the "SelectArea" screen
 *
 * @param area A zone area where the user wants to book a parking
 * @param startDate The start date of the reservation
 * @param endDate The end date of the reservation
 * @param isFirstStart Whether the area and dates should be applied to the reservation
 */
data class SelectAreaReservationExtras(
    val area: Poi,
    val startDate: Calendar,
    val endDate: Calendar,
    val isFirstStart: Boolean
) : ReservationExtras()
