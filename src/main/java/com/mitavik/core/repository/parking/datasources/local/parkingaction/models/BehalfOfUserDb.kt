/*
 * Pairs a user id with a display name for ParkingActionDb.behalfOfUser.
 */
package com.mitavik.core.repository.parking.datasources.local.parkingaction.models

data class BehalfOfUserDb(
    @JvmField var userId: Int? = null,
    @JvmField var displayName: String? = null
)
