/*
 * Maps a zone price to upsell action info: useExtensionStart picks extensionStartTimeUtc over
 * startTimeUtc as the start, and the price text is null when priceDetail is missing.
 */
package com.mitavik.parking.utils

import com.mitavik.core.domain.models.parking.ParkingZonePrice
import com.mitavik.core.domain.models.upsell.ParkingActionInfo

fun ParkingZonePrice.toParkingActionInfo(
    useExtensionStart: Boolean
): ParkingActionInfo = ParkingActionInfo(
    startUtc = if (useExtensionStart) extensionStartTimeUtc else startTimeUtc,
    stopUtc = stopTimeUtc,
    formattedTotalPrice = priceDetail?.formattedTotalPrice
)
