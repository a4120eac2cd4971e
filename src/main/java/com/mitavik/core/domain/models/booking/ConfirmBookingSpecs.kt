/*
 * Carries the vehicle, zone and period used to confirm a booking; the three price fields may be
 * null.
 */
package com.mitavik.core.domain.models.booking

import java.util.Calendar

data class ConfirmBookingSpecs(
    val vehicleId: Long,
    val zoneId: Int,
    val startDate: Calendar,
    val endDate: Calendar,
    val price: Double?,
    val priceDate: String?,
    val priceSignature: String?
)
