/*
 * Starts a stop-parking flow by tracking the stop action with the requested stop time, then
 * storing a StopParking fulfilment for the session and processing it. The fulfilment starts with
 * userConfirmed false and current time Unknown.
 */
package com.mitavik.parking.ui.pdp.component.buytimewithstop

import com.mitavik.core.domain.models.time.CurrentTimeMillisStatus
import com.mitavik.parking.ui.pdp.component.buytimewithstop.BuyTimeWithStopCallToActionFulfilment.StopParking

internal suspend fun BuyTimeWithStopCallToActionViewModel.onStopParking(
    stopTime: Long,
    sessionId: String
) {
    trackStopParkingAction(stopTime)

    fulfilment = StopParking(
        sessionId = sessionId,
        stopTimeMillis = stopTime,
        userConfirmed = false,
        currentTimeMillis = CurrentTimeMillisStatus.Unknown
    )
    processFulfilment()
}
