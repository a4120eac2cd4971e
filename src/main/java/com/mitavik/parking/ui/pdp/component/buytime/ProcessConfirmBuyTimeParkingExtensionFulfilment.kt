/*
 * Shows the start-parking confirmation for an extension. It looks up the parking action on IO and
 * then the service, and returns without an event if either is missing. It then emits
 * ShowStartParkingConfirmation using the fulfilment's price, with isParkingExtension set to true.
 */
package com.mitavik.parking.ui.pdp.component.buytime

import kotlinx.coroutines.withContext

internal suspend fun BuyTimeCallToActionViewModel.processConfirmBuyTimeParkingExtensionFulfilment(
    extension: BuyTimeCallToActionFulfilment.ConfirmBuyTimeParkingExtension
) {
    val parkingAction =
        withContext(coroutineContextProvider.io()) {
            retrieveParkingAction(extension.parkingActionId)
        } ?: return

    val serviceSpec = retrieveService() ?: return

    // An action without a vehicle id is sent with vehicleId 0L, and spaceNumber and
    // recommendedOffStreetService are null.
    events.value = BuyTimeCallToActionEvent.ShowStartParkingConfirmation(
        service = serviceSpec,
        vehicleId = parkingAction.vehicleId ?: 0L,
        eligibilityProfile = parkingAction.eligibilityProfile,
        spaceNumber = null,
        isParkingExtension = true,
        upSellInfo = upSellInfo,
        parkingZonePrice = extension.parkingZonePrice,
        recommendedOffStreetService = null
    )
}
