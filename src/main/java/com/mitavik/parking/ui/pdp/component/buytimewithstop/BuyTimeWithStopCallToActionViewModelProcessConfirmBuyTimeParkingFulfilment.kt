/*
 * Emits the start-parking confirmation for a new purchase, taking the vehicle, eligibility profile
 * and price from the fulfilment. A missing service aborts silently.
 */
package com.mitavik.parking.ui.pdp.component.buytimewithstop

import com.mitavik.parking.domain.model.paybyspace.PayBySpaceStatus

internal suspend fun BuyTimeWithStopCallToActionViewModel.processConfirmBuyTimeParkingFulfilment(
    fulfilment: BuyTimeWithStopCallToActionFulfilment.ConfirmBuyTimeParking
) {
    val service = retrieveService() ?: return

    events.value = BuyTimeWithStopCallToActionEvent.ShowStartParkingConfirmation(
        service = service,
        vehicleId = fulfilment.vehicleId,
        eligibilityProfile = fulfilment.eligibilityProfile,
        spaceNumber = (fulfilment.payBySpaceStatus as? PayBySpaceStatus.RequiredAndKnown)?.getSpaceNumber(),
        isExtension = false,
        aggregatedUpSellInfo = upSellInfo,
        parkingZonePrice = fulfilment.parkingZonePrice,
        recommendedOffStreetService = recommendedOffStreetService
    )
}
