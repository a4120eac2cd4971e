/*
 * Carries display data about a booking's area, its provider, its location name and an ordered list
 * of instructions.
 */
package com.mitavik.parking.ui.model.booking.information

import androidx.annotation.DrawableRes
import com.mitavik.core.presentation.customview.instruction.InstructionUiModel

/**
 * areaIcon is a drawable resource id, not a loaded image.
 */
internal data class BookingInformationUiModel(
    @DrawableRes val areaIcon: Int,
    val provider: String,
    val locationName: String,
    val instructions: List<InstructionUiModel>,
)
