/*
 * Builds the start-parking confirmation for an extension. It loads the stored parking action on
 * the IO context, fetches the service, and emits a ShowStartParkingConfirmation event with
 * isExtension set and no space number.
 */
package com.mitavik.parking.ui.pdp.component.buytimewithstop

import kotlinx.coroutines.withContext

internal suspend fun BuyTimeWithStopCallToActionViewModel.processConfirmBuyTimeParkingExtensionFulfilment(
    fulfilment: BuyTimeWithStopCallToActionFulfilment.ConfirmBuyTimeParkingExtension
) {
    val parkingAction = withContext(coroutineContextProvider.io()) {
        retrieveParkingAction(fulfilment.parkingActionId)
    } ?: return
    // A missing action or service ends the call silently, with no event emitted.
    val service = retrieveService() ?: return

    events.value = BuyTimeWithStopCallToActionEvent.ShowStartParkingConfirmation(
        service = service,
        vehicleId = parkingAction.getVehicleId() ?: 0L,
        eligibilityProfile = parkingAction.getEligibilityProfile(),
        spaceNumber = null,
        isExtension = true,
        aggregatedUpSellInfo = upSellInfo,
        parkingZonePrice = fulfilment.parkingZonePrice,
        recommendedOffStreetService = null
    )
}
