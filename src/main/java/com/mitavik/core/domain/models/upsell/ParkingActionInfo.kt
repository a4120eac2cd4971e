/*
 * Holds optional start, stop and preformatted total price, all defaulting to null.
 */
package com.mitavik.core.domain.models.upsell

import java.util.Date

data class ParkingActionInfo(
    val startUtc: Date? = null,
    val stopUtc: Date? = null,
    val formattedTotalPrice: String? = null,
)
