/*
 * Prepares stopping at the given time, replaces any pending fulfilment with a stop-parking one,
 * then processes it.
 */
package com.mitavik.parking.ui.pdp.component.startstopmovablestop

import com.mitavik.core.domain.models.time.CurrentTimeMillisStatus

internal suspend fun stopParking(
    viewModel: StartStopMovableStopCallToActionViewModel,
    signageCode: String,
    timeMillis: Long,
) {
    viewModel.prepareStopParking(timeMillis)
    viewModel.fulfilment = StartStopMovableStopCallToActionFulfilment.StopParking(
        signageCode,
        timeMillis,
        false,
        CurrentTimeMillisStatus.Unknown,
    )
    viewModel.processFulfilment()
}
