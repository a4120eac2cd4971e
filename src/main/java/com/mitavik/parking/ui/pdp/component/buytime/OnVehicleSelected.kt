/*
 * Adds the chosen vehicle and its eligibility tariff status to a pending preparation fulfilment,
 * then processes it again.
 */
package com.mitavik.parking.ui.pdp.component.buytime

internal suspend fun BuyTimeCallToActionViewModel.onVehicleSelected(vehicleId: Long) {
    val parking = fulfilment
    // Does nothing unless a PrepareBuyTimeParking is pending, as set by
    // onSelectVehicleToPrepareBuyTime.
    if (parking !is BuyTimeCallToActionFulfilment.PrepareBuyTimeParking)
        return

    val eligibilityTariffToBuyStatus =
        onPrepareBuyTimeEligibilityTariff(vehicleId)
    fulfilment = parking.copy(
        vehicleId = vehicleId,
        eligibilityTariffToBuyStatus = eligibilityTariffToBuyStatus
    )
    processFulfilment()
}
