/*
 * Holds already formatted values for display: icon, name, description, optional price, status,
 * optional chip, distance, day/week/month label and optional reservation date selection, plus a
 * private info list.
 */
package com.mitavik.parking.ui.model

import com.mitavik.core.domain.models.booking.ReservationDateTimeSelection
import com.mitavik.core.presentation.models.parking.DayWeekMonthCardUiModel

data class DalsaTorUiModel(
    val icon: ServiceIconUiModel,
    val name: String,
    val description: String,
    val price: String?,
    val status: ServiceStatusUiModel,
    private val info: List<String>,
    val chipMessage: HeaderChipUiModel?,
    val distance: Float?,
    val dayWeekMonthLabel: DayWeekMonthCardUiModel?,
    val reservationDate: ReservationDateTimeSelection?
)
