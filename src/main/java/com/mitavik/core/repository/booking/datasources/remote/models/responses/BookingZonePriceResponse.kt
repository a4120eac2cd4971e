/*
 * Gson model of a zone price quote, in which every field is nullable: the priceDetailBreakdown
 * entries, the request time, a signature and instructions.
 */
package com.mitavik.core.repository.booking.datasources.remote.models.responses

import com.google.gson.annotations.SerializedName
import com.mitavik.core.repository.instruction.datasources.remote.models.responses.InstructionResponse
import com.mitavik.core.repository.parking.datasources.remote.models.responses.PriceDetailBreakdownResponse

/**
 * toBookingZonePriceModel passes requestDateTime and signature through as strings and maps the two
 * lists, treating null as empty.
 */
data class BookingZonePriceResponse(
    @SerializedName("priceDetailBreakdown")
    val prices: List<PriceDetailBreakdownResponse>?,
    @SerializedName("requestDateTime")
    val requestDateTime: String?,
    @SerializedName("signature")
    val signature: String?,
    @SerializedName("instructions")
    val instructions: List<InstructionResponse>?,
)
