/*
 * Bundles what a booking-management screen shows: zone details and images, summary address and
 * dates, the licence plate, a price breakdown, instructions and a cancellation policy. As a data
 * class it gets value equality and copy() for changing single fields.
 */
package com.mitavik.parking.ui.model.booking.manage

import androidx.annotation.DrawableRes
import com.mitavik.core.presentation.customview.images.ZoneImageUiModel
import com.mitavik.core.presentation.customview.instruction.InstructionUiModel
import com.mitavik.core.presentation.customview.pricebreakdown.PriceBreakdownItemUIModel
import java.util.Date

/**
 * Only reservationId and cancellationPolicy may be null here. The list fields are non-null but may
 * be empty.
 */
internal data class BookingManageUiModel(
    @DrawableRes val zoneIcon: Int,
    val zoneName: String,
    val zoneDescription: String,
    val reservationId: String?,
    val enableAddToCalendar: Boolean,
    val summaryAddress: String,
    val summaryStartDate: Date,
    val summaryEndDate: Date,
    val licensePlate: String,
    val prices: List<PriceBreakdownItemUIModel>,
    val instructions: List<InstructionUiModel>,
    val cancellationPolicy: String?,
    val cancelEnabled: Boolean,
    val images: List<ZoneImageUiModel>,
)
