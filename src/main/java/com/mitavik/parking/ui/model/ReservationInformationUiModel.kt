/*
 * Display data for a reservation summary; icon is a drawable resource ID, address and price are
 * nullable, and both dates are required.
 */
package com.mitavik.parking.ui.model

import androidx.annotation.DrawableRes
import java.util.Date

data class ReservationInformationUiModel(
    @DrawableRes val icon: Int,
    val name: String,
    val description: String,
    val address: LocationAddressUiModel?,
    val price: String?,
    val startDate: Date,
    val endDate: Date
)
