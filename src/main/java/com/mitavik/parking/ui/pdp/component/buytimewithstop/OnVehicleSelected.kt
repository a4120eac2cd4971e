/*
 * Applies a newly selected vehicle to a pending PrepareBuyTimeParking fulfilment. It re-resolves
 * the eligibility tariff for that vehicle and processes the updated request. If no such fulfilment
 * is pending, nothing happens.
 */
package com.mitavik.parking.ui.pdp.component.buytimewithstop

import com.mitavik.parking.ui.pdp.component.buytimewithstop.BuyTimeWithStopCallToActionFulfilment.PrepareBuyTimeParking

internal suspend fun BuyTimeWithStopCallToActionViewModel.onVehicleSelected(vehicleId: Long) {
    (fulfilment as? BuyTimeWithStopCallToActionFulfilment.PrepareBuyTimeParking)?.let { pending ->
        val eligibilityTariffToCancelToBuy = BuyTimeWithStopCallToActionViewModel.resolveEligibilityTariff(this, vehicleId)
        // copy keeps the other fields of the pending request unchanged.
        fulfilment = pending.copy(
            vehicleId = vehicleId,
            eligibilityTariffToBuyStatus = eligibilityTariffToCancelToBuy
        )
        processFulfilment()
    }
}
