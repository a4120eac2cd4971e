/*
 * Tracks the start-parking action, resolves the eligibility tariff for the requested duration,
 * then stores a PrepareBuyTimeParking fulfilment with vehicle, duration and tariff and processes
 * it.
 */
package com.mitavik.parking.ui.pdp.component.buytimewithstop

import com.mitavik.parking.ui.pdp.component.buytimewithstop.BuyTimeWithStopCallToActionFulfilment.PrepareBuyTimeParking

internal suspend fun BuyTimeWithStopCallToActionViewModel.onPrepareBuyTime(
    vehicleId: String,
    duration: Long
) {
    trackStartParkingAction()

    val eligibilityTariffToCancelToBuy = resolveEligibilityTariff(duration)

    fulfilment = PrepareBuyTimeParking(vehicleId, duration, eligibilityTariffToCancelToBuy)
    processFulfilment()
}
