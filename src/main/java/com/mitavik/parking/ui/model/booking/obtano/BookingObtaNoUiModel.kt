/*
 * Holds what a parking booking view shows: area icon and name, optional enter and leave dates,
 * licence plate, and whether the plate is editable.
 */
package com.mitavik.parking.ui.model.booking.obtano

import androidx.annotation.DrawableRes
import java.util.Date

data class BookingObtaNoUiModel(
    @DrawableRes val areaIcon: Int,
    val areaName: String,
    val enterDate: Date?,
    val leaveDate: Date?,
    val licensePlate: String?,
    val canEditLicensePlate: Boolean
)
