/*
 * Describes a transaction's zone: address text, zone type id and its spaces, plus required zone,
 * parking flow and booking types.
 */
package com.mitavik.core.domain.models.activity

import com.mitavik.core.domain.models.parking.AllowBookingType
import com.mitavik.core.domain.models.parking.ParkingFlowType
import com.mitavik.core.domain.models.parking.ZoneType

/**
 * No field has a default, so callers must pass all ten, including the nullable ones.
 */
data class ActivityTransactionZone(
    val description: String?,
    val country: String?,
    val location: String?,
    val street: String?,
    val city: String?,
    val zoneTypeId: Long?,
    val spaces: List<ActivityTransactionSpace>?,
    val type: ZoneType,
    val parkingFlowType: ParkingFlowType,
    val allowBookingType: AllowBookingType
)
