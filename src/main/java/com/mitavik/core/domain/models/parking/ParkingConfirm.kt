/*
 * Holds an optional parking action id, which is private and null by default.
 */
package com.mitavik.core.domain.models.parking

data class ParkingConfirm(
    private var parkingActionId: Int? = null
)
