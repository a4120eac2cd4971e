/*
 * Groups a zone's price breakdowns with its instructions; request time, price signature and
 * reservation cost are nullable and may be absent.
 */
package com.mitavik.core.domain.models.booking.zone

import com.mitavik.core.domain.models.instructions.Instruction
import com.mitavik.core.domain.models.parking.PriceDetailBreakdown

data class BookingZonePriceModel(
    val prices: List<PriceDetailBreakdown>,
    val instructions: List<Instruction>,
    val requestDateTime: String?,
    val priceSignature: String?,
    val reservationCost: Double?
)
