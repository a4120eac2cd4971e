/*
 * Carries a parking price: UTC start, stop and extension times, the time block, the price detail
 * and an optional breakdown. Every field has a default, so an empty instance means parking is
 * allowed with no price data.
 */
package com.mitavik.core.domain.models.parking

import java.util.Date

data class ParkingZonePrice(
    val parkingActionId: Long? = null,
    val startTimeUtc: Date? = null,
    val stopTimeUtc: Date? = null,
    val extensionStartTimeUtc: Date? = null,
    val timeBlock: TimeBlock? = null,
    val priceDetail: PriceDetail? = null,
    val isParkingAllowed: Boolean = true,
    val parkingNotAllowedReason: String? = null,
    val priceDetailBreakdown: List<PriceDetailBreakdown>? = null
)
