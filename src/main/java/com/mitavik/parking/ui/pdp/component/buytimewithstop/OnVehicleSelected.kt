package com.mitavik.parking.ui.pdp.component.buytimewithstop

import com.mitavik.parking.ui.pdp.component.buytimewithstop.BuyTimeWithStopCallToActionFulfilment.PrepareBuyTimeParking

/**
 * This only acts while a PrepareBuyTimeParking is pending, and otherwise does nothing. It keeps
 * the vehicleId and replaces the duration and tariff.
 */
internal suspend fun BuyTimeWithStopCallToActionViewModel.onVehicleSelected(duration: Long) {
    (fulfilment as? PrepareBuyTimeParking)?.let { pending ->
        val eligibilityTariffToCancelToBuy = resolveEligibilityTariff(duration)
        fulfilment = pending.copy(
            duration = duration,
            eligibilityTariffToBuyStatus = eligibilityTariffToCancelToBuy
        )
        processFulfilment()
    }
}
