/*
 * Bundles a booking's entry mode, summary address, start and end dates, plate and price lines;
 * only reservationId and userEmail may be null.
 */
package com.mitavik.parking.ui.model.booking.confirmation

import com.mitavik.core.presentation.customview.pricebreakdown.PriceBreakdownItemUIModel
import com.mitavik.parking.ui.model.booking.BookingEntryModeUiModel
import java.util.Date

data class BookingConfirmationUiModel(
    val entryMode: BookingEntryModeUiModel,
    val reservationId: String?,
    val userEmail: String?,
    val summaryAddress: String,
    val summaryStartDate: Date,
    val summaryEndDate: Date,
    val licensePlate: String,
    val prices: List<PriceBreakdownItemUIModel>
)
