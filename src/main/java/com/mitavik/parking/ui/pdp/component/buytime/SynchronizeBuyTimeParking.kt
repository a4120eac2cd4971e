/*
 * Synchronizes parking actions and reports the outcome through the view model's status and event
 * holders. The sync runs on the IO dispatcher. The status and event updates happen after
 * withContext has returned to the caller's context. Any state other than success or error throws
 * IllegalStateException.
 */
package com.mitavik.parking.ui.pdp.component.buytime

import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.presentation.models.parking.ParkingCallToActionStatus
import kotlinx.coroutines.withContext

internal suspend fun BuyTimeCallToActionViewModel.synchronizeBuyTimeParking(
    isParkingExtension: Boolean,
    signageCode: String
) {
    val resource = withContext(coroutineContextProvider.ioDispatcher) {
        syncParkingActionsUseCase.syncParkingActions()
    }

    when (resource.state) {
        ResourceStatus.SUCCESS -> {
            if (isParkingExtension) {
                parkingAnalyticsManager.trackAdjustEventTwo()
                parkingAnalyticsManager.trackAdjustEventOne()
            } else {
                parkingAnalyticsManager.trackAdjustEventTwo()
                parkingAnalyticsManager.trackAdjustEventOne()
            }

            // Both flags passed to Success are false. Setting fulfilment to null ends the pending
            // flow, so a later dismissal finds nothing to cancel.
            statuses.value = ParkingCallToActionStatus.Success(signageCode, false, false)
            fulfilment = null
        }

        // On error, fulfilment is kept, so the pending flow stays in place while the sync-failure
        // dialog is shown.
        ResourceStatus.ERROR -> {
            statuses.value = ParkingCallToActionStatus.Failed(signageCode)
            events.value = BuyTimeCallToActionEvent.ShowParkingActionsSyncFailedErrorDialog(
                error = resource.error
            )
        }

        else -> throw IllegalStateException()
    }
}
