package com.mitavik.parking.ui.pdp.component.linkserver

import com.mitavik.core.domain.models.parking.LocationStatus
import com.mitavik.core.domain.models.time.CurrentTimeMillisStatus

/**
 * The one call to action a camera garage handles at a time. The statuses start unknown and are
 * filled in by the answers that processFulfilment asks for.
 */
sealed class LinkServerPdpCallToActionFulfilment {
    data class StartParking(
        val actionName: String,
        val vehicleId: Long,
        val locationStatus: LocationStatus = LocationStatus.Unknown,
        val isConfirmed: Boolean = false,
        val timeStatus: CurrentTimeMillisStatus = CurrentTimeMillisStatus.Unknown,
    ) : LinkServerPdpCallToActionFulfilment()

    data class CancelParking(
        val actionKey: String,
        val parkingActionId: Long,
        val isConfirmed: Boolean,
        val timeStatus: CurrentTimeMillisStatus,
    ) : LinkServerPdpCallToActionFulfilment()

    data class SimulateExit(
        val actionName: String,
        val parkingActionId: Long,
    ) : LinkServerPdpCallToActionFulfilment()
}
