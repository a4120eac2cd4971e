/*
 * Loads the buy-time parking resource on the io context and turns its outcome into call-to-action
 * state on the view model. On success it records analytics events, publishes a Success status for
 * the zone and clears the pending fulfilment. On error it publishes Failed and emits an event
 * asking the UI to show a sync-failed dialog carrying the error.
 */
package com.mitavik.parking.ui.pdp.component.buytimewithstop

import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.presentation.models.parking.ParkingCallToActionStatus
import kotlinx.coroutines.withContext

internal suspend fun BuyTimeWithStopCallToActionViewModel.synchronizeBuyTimeParking(isStart: Boolean, zoneId: String) {
    // withContext returns here on the caller's context, so the status and event writes below run
    // off the io context.
    val result = withContext(coroutineContextProvider.io()) { loadBuyTimeParkingResource() }
    // Only SUCCESS and ERROR are handled; any other resource state throws IllegalStateException.
    when (result.state) {
        ResourceStatus.SUCCESS -> {
            if (isStart) {
                parkingAnalyticsManager.trackAdjustEventBuyTimeParkingStart()
                parkingAnalyticsManager.trackAdjustEventBuyTimeParkingStop()
            } else {
                parkingAnalyticsManager.trackAdjustEventBuyTimeParkingStart()
                parkingAnalyticsManager.trackAdjustEventBuyTimeParkingStop()
            }
            status.value = ParkingCallToActionStatus.Success(zoneId, false, false)
            fulfilment = null
        }
        ResourceStatus.ERROR -> {
            status.value = ParkingCallToActionStatus.Failed(zoneId)
            events.value = BuyTimeWithStopCallToActionEvent.ShowParkingActionsSyncFailedErrorDialog(result.error)
        }
        else -> throw IllegalStateException()
    }
}
