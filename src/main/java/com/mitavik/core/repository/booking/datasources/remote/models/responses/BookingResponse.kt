package com.mitavik.core.repository.booking.datasources.remote.models.responses

import com.google.gson.annotations.SerializedName
import com.mitavik.core.repository.images.datasources.models.responses.ZoneImageResponse
import com.mitavik.core.repository.instruction.datasources.remote.models.responses.InstructionResponse
import com.mitavik.core.repository.parking.datasources.remote.models.responses.PriceDetailBreakdownResponse
import java.util.Date

/**
 * Represents a booking
 */
data class BookingResponse(@SerializedName("id") val id: String,
                           @SerializedName("externalBookingId") val externalBookingId: String?,
                           @SerializedName("zoneId") val zoneId: Int,
                           @SerializedName("provider") val provider: String,
                           @SerializedName("vrn") val vrn: String,
                           @SerializedName("startDateTimeUtc") val startDateTimeUtc: Date,
                           @SerializedName("endDateTimeUtc") val endDateTimeUtc: Date,
                           @SerializedName("startDateTimeLocal") val startDateTimeLocal: String,
                           @SerializedName("endDateTimeLocal") val endDateTimeLocal: String,
                           @SerializedName("timeZoneStandardName") val timeZoneStandardName: String,
                           @SerializedName("status") val status: String,
                           @SerializedName("entryMode") val entryMode: String,
                           @SerializedName("parkingActionId") val parkingActionId: Long,
                           @SerializedName("canCancel") val canCancel: Boolean,
                           @SerializedName("invoiceStatus") val invoiceStatus: String,
                           @SerializedName("priceDetailBreakDown") val prices: List<PriceDetailBreakdownResponse>,
                           @SerializedName("zone") val zone: BookingZoneResponse,
                           @SerializedName("links") val links: BookingLinksResponse?,
                           @SerializedName("area") val area: BookingAreaResponse?,
                           @SerializedName("instructions") val instructions: List<InstructionResponse>?,
                           @SerializedName("initialParkingActionId") val initialParkingActionId: Long?,
                           @SerializedName("images") val images: List<ZoneImageResponse>?)
