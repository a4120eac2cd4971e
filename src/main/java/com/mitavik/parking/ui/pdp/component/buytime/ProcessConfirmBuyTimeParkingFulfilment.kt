/*
 * Emits the start-parking confirmation for a new parking, not an extension. It uses the service
 * from retrieveService and the vehicle, eligibility profile and price carried by the fulfilment.
 * It returns without any event when no service is found.
 */
package com.mitavik.parking.ui.pdp.component.buytime

import com.mitavik.parking.domain.model.paybyspace.PayBySpaceStatus

internal suspend fun BuyTimeCallToActionViewModel.processConfirmBuyTimeParkingFulfilment(
    parking: BuyTimeCallToActionFulfilment.ConfirmBuyTimeParking,
) {
    val serviceSpec = retrieveService() ?: return

    // Only PayBySpaceStatus.RequiredAndKnown supplies a space number, and every other status sends
    // null.
    val selectedSpaceNumber = when (val status = parking.payBySpaceStatus) {
        is PayBySpaceStatus.RequiredAndKnown -> status.spaceNumber
        else -> null
    }

    events.value = BuyTimeCallToActionEvent.ShowStartParkingConfirmation(
        service = serviceSpec,
        vehicleId = parking.vehicleId,
        eligibilityProfile = parking.eligibilityProfile,
        spaceNumber = selectedSpaceNumber,
        isParkingExtension = false,
        upSellInfo = upSellInfo,
        parkingZonePrice = parking.parkingZonePrice,
        recommendedOffStreetService = recommendedService
    )
}
