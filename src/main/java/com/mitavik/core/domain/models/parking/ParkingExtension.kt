package com.mitavik.core.domain.models.parking

/**
 * Links a parking action id to the TimeBlock it is extended by.
 */
data class ParkingExtension(
    val parkingActionId: Long,
    val extensionDuration: TimeBlock
)
