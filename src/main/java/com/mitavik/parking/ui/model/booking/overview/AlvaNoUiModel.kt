/*
 * Holds booking-overview display data. Unlike BookingManageUiModel, its location, dates and plate
 * are all nullable, so each may be absent.
 */
package com.mitavik.parking.ui.model.booking.overview

import androidx.annotation.DrawableRes
import com.mitavik.core.presentation.customview.instruction.InstructionUiModel
import com.mitavik.core.presentation.customview.pricebreakdown.PriceBreakdownItemUIModel
import java.util.Date

/**
 * canEditLicensePlate is set apart from licensePlate, so the plate may be shown but locked, or
 * missing but editable.
 */
internal data class AlvaNoUiModel(
    @DrawableRes val locationIcon: Int?,
    val locationName: String?,
    val startDate: Date?,
    val endDate: Date?,
    val licensePlate: String?,
    val canEditLicensePlate: Boolean,
    val prices: List<PriceBreakdownItemUIModel>,
    val instructions: List<InstructionUiModel>,
    val cancellationPolicy: String?,
)
