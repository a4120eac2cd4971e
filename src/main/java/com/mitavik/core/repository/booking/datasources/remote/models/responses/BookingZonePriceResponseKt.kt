/*
 * Builds the domain price model from a price response and derives the reservation cost from its
 * entries.
 */
package com.mitavik.core.repository.booking.datasources.remote.models.responses

import com.mitavik.core.domain.models.booking.zone.BookingZonePriceModel
import com.mitavik.core.domain.models.parking.PriceDetailBreakdownType
import com.mitavik.core.repository.instruction.datasources.remote.models.responses.toInstructions
import com.mitavik.core.repository.parking.datasources.remote.models.responses.toPriceDetailBreakdown

fun BookingZonePriceResponse.toBookingZonePriceModel(): BookingZonePriceModel {
    // priceEntries is computed once, then used both as the model's price list and for the
    // reservation cost lookup.
    val priceEntries = prices?.map { it.toPriceDetailBreakdown() }.orEmpty()
    val priceInstructions = instructions?.toInstructions().orEmpty()

    // reservationCost is the decimalAmount of the first entry of type OFFSTREET_PRICE. If there is
    // no such entry, for example when only other types are present, it is null.
    return BookingZonePriceModel(
        prices = priceEntries,
        instructions = priceInstructions,
        requestDateTime = requestDateTime,
        priceSignature = signature,
        reservationCost = priceEntries.find { it.type == PriceDetailBreakdownType.OFFSTREET_PRICE }?.decimalAmount
    )
}
