/*
 * Gson model of a zone price quote: optional action id, start, stop and extension times as UTC
 * dates, a time block split into unit label and quantity, price and a breakdown list.
 */
package com.mitavik.core.repository.service.datasources.remote.models.responses

import com.google.gson.annotations.SerializedName
import com.mitavik.core.repository.parking.datasources.remote.models.responses.PriceDetailBreakdownResponse
import com.mitavik.core.repository.parking.datasources.remote.models.responses.PriceDetailResponse
import java.util.Date

/**
 * Every field except isParkingAllowed is nullable, so callers must handle absent times, block,
 * price and breakdown.
 */
data class ParkingZonePriceResponse(
    @SerializedName("parkingActionId")
    var parkingActionId: Long?,
    @SerializedName("parkingStartTimeUtc")
    var parkingStartTimeUtc: Date?,
    @SerializedName("parkingStopTimeUtc")
    var parkingStopTimeUtc: Date?,
    @SerializedName("parkingExtensionStartTimeUtc")
    var parkingExtensionStartTimeUtc: Date?,
    @SerializedName("timeBlockUnit")
    var timeBlockUnit: String?,
    @SerializedName("timeBlockQuantity")
    var timeBlockQuantity: Long?,
    @SerializedName("price")
    var price: PriceDetailResponse?,
    @SerializedName("isParkingAllowed")
    var isParkingAllowed: Boolean,
    @SerializedName("parkingNotAllowedReason")
    var parkingNotAllowedReason: String?,
    @SerializedName("priceDetailBreakdownV2")
    var priceDetailBreakdownV2: List<PriceDetailBreakdownResponse>?
)
