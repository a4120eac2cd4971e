/*
 * Finds the parking action to stop among this signage code's actions, then asks the user to
 * confirm and logs an analytics event.
 */
package com.mitavik.parking.ui.pdp.component.buytimewithstop

import kotlinx.coroutines.withContext

internal suspend fun BuyTimeWithStopCallToActionViewModel.processStopParkingFulfilmentBody(parking: BuyTimeWithStopCallToActionFulfilment.StopParking) {
    withContext(coroutineContextProvider.io()) {
        retrieveAllParkingActionsUseCase.execute()
            .filter { it.zone?.signageCode == signageCode }
    }
        .also { parkingActions ->
            parkingActions.firstOrNull { it.id == parking.parkingActionId }
                ?.let { parkingAction ->
                    events.value = BuyTimeWithStopCallToActionEvent.ShowStopParkingConfirmation(
                        vrn = parkingActions.takeIf { it.size > 1 }?.let { parkingAction.vehicleVrn },
                    )
                    parkingAnalyticsManager.track("AskConfirmationStop")
                }
        }
}
