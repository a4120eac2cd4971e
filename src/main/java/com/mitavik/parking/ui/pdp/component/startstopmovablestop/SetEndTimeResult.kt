/*
 * Runs the set-end-time use case with the action id, the chosen end time's millis and timeMillis,
 * and returns its untyped result.
 */
package com.mitavik.parking.ui.pdp.component.startstopmovablestop

import com.mitavik.parking.domain.model.startstopmovablestop.EndTime

internal suspend fun setEndTimeResult(
    viewModel: StartStopMovableStopCallToActionViewModel,
    parkingActionId: Long?,
    time: EndTime,
    timeMillis: Long,
): Any {
    return viewModel.setEndTimeUseCase.execute(parkingActionId, time.millis, timeMillis)
}
