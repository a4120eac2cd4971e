/*
 * Refreshes a pending start of parking for the chosen vehicle by fetching its eligibility tariff
 * and pay-by-space status, then storing an updated copy and reprocessing it.
 */
package com.mitavik.parking.ui.pdp.component.startstopmovablestop

internal suspend fun onVehicleSelected(
    viewModel: StartStopMovableStopCallToActionViewModel,
    vehicleId: Long,
) {
    // Only a pending start of parking depends on the selected vehicle
    val fulfilment = viewModel.fulfilment
    if (fulfilment !is StartStopMovableStopCallToActionFulfilment.StartParking) {
        return
    }
    val eligibilityTariffToBuyStatus = viewModel.onStartParkingEligibilityTariff(vehicleId)
    val payBySpaceStatus = viewModel.getPayBySpaceStatus()
    // The copy keeps every other field of the pending start; only these three values change.
    viewModel.fulfilment = fulfilment.copy(
        vehicleId = vehicleId,
        eligibilityTariffToBuyStatus = eligibilityTariffToBuyStatus,
        payBySpaceStatus = payBySpaceStatus,
    )
    viewModel.processFulfilment()
}
