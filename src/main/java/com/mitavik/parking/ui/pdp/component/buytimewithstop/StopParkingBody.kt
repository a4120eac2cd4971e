/*
 * Stops parking for the given time range through the use case on the IO context, sets success
 * status and shows a summary or reports the error, then clears the pending fulfilment.
 */
package com.mitavik.parking.ui.pdp.component.buytimewithstop

import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.presentation.models.parking.ParkingCallToActionStatus
import com.mitavik.core.domain.models.parking.ParkingAction
import kotlinx.coroutines.withContext

internal suspend fun BuyTimeWithStopCallToActionViewModel.stopParkingBody(referenceId: String, startTime: Long, endTime: Long) {
    withContext(coroutineContextProvider.io()) { stopParkingUseCase.execute(startTime, endTime) }.also { resource ->
        when (resource.state) {
            ResourceStatus.SUCCESS -> {
                status.value = ParkingCallToActionStatus.Success(
                    referenceId = referenceId,
                    areNotificationsAllowed = false,
                    isOverlayAllowed = false,
                )
                (resource.value as? ParkingAction)?.let { parkingAction ->
                    events.value = BuyTimeWithStopCallToActionEvent.ShowSummary(
                        parkingAction = parkingAction,
                    )
                }
            }
            ResourceStatus.ERROR -> reportFailure(referenceId, resource.error)
            else -> throw IllegalStateException()
        }
    }

    fulfilment = null
}
