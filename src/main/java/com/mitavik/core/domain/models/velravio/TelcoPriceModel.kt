/*
 * Holds a parking price result: start and stop times as local and UTC strings, an optional maximum
 * parking time and a price breakdown list.
 */
package com.mitavik.core.domain.models.velravio

import com.mitavik.core.domain.models.parking.ParkingTimeInformation
import com.mitavik.core.domain.models.parking.PriceDetailBreakdown

/**
 * Only isParkingAllowed and priceDetailBreakdown are non-null.
 */
data class TelcoPriceModel(
    val parkingStartTimeLocal: String?,
    val parkingStartTimeUtc: String?,
    val parkingStopTimeUtc: String?,
    val parkingStopTimeLocal: String?,
    val maxParkingTime: ParkingTimeInformation?,
    val isParkingAllowed: Boolean,
    val parkingActionId: Long?,
    val timeZoneStandardName: String?,
    val durationMessage: String?,
    val priceDetailBreakdown: List<PriceDetailBreakdown>,
    val parkingNotAllowedReason: String?
)
