/*
 * Maps the zone price response to ParkingZonePrice, copying times and flags and rebuilding the
 * time block and breakdown.
 */
package com.mitavik.core.repository.service.datasources.remote.models.responses

import com.mitavik.core.domain.models.parking.ParkingZonePrice
import com.mitavik.core.domain.models.parking.TimeBlock
import com.mitavik.core.domain.models.parking.TimeBlockUnit
import com.mitavik.core.repository.parking.datasources.remote.models.responses.toPriceDetailBreakdown

internal fun ParkingZonePriceResponse.toParkingZonePrice(): ParkingZonePrice {
    // A null priceDetailBreakdownV2 becomes an empty list rather than null.
    return ParkingZonePrice(
        parkingActionId = parkingActionId,
        startTimeUtc = parkingStartTimeUtc,
        stopTimeUtc = parkingStopTimeUtc,
        extensionStartTimeUtc = parkingExtensionStartTimeUtc,
        timeBlock = if (timeBlockUnit != null && timeBlockQuantity != null) {
            // A TimeBlock is built only when unit and quantity are both present, otherwise null;
            // fromLabel converts the label, and !! is needed because var properties cannot be
            // smart-cast.
            TimeBlock(
                unit = TimeBlockUnit.fromLabel(timeBlockUnit!!),
                quantity = timeBlockQuantity!!
            )
        } else null,
        isParkingAllowed = isParkingAllowed,
        parkingNotAllowedReason = parkingNotAllowedReason,
        priceDetailBreakdown = priceDetailBreakdownV2?.map { it.toPriceDetailBreakdown() } ?: listOf()
    )
}
