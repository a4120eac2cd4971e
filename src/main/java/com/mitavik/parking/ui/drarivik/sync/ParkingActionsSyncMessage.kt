/*
 * Carries the id and channel read from a sync push payload.
 */
package com.mitavik.parking.ui.drarivik.sync

data class ParkingActionsSyncMessage(
    val id: String?,
    val channel: String?
)
