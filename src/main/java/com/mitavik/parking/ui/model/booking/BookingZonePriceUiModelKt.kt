package com.mitavik.parking.ui.model.booking

import com.mitavik.core.domain.models.booking.zone.BookingZonePriceModel
import com.mitavik.core.presentation.customview.instruction.toUiModel
import com.mitavik.core.presentation.customview.pricebreakdown.PriceBreakdownItemUIModel

/**
 * Visible breakdown rows become price items; the total cost is the amount of the first total row.
 */
fun BookingZonePriceModel.toBookingZonePriceUiModel(): BookingZonePriceUiModel = BookingZonePriceUiModel(
    prices = PriceBreakdownItemUIModel.fromBreakdowns(prices, isBookingFeePremium = false),
    signature = priceSignature,
    requestDateTime = requestDateTime,
    reservationCost = reservationCost,
    totalCost = prices.firstOrNull { it.type in PriceBreakdownItemUIModel.totalPriceTypes }?.decimalAmount,
    instructions = instructions.map { it.toUiModel() }
)
