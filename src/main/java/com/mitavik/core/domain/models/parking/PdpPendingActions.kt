/*
 * Pending parking actions: either a start, or a stop tied to a parking action id.
 */
package com.mitavik.core.domain.models.parking

sealed class PdpPendingActions {
    object StartParkingAction : PdpPendingActions()
    data class StopParkingAction(val parkingActionId: Long) : PdpPendingActions()
}
