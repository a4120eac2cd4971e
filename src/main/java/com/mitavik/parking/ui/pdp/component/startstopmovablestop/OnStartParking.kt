/*
 * Starts parking for a vehicle. It tracks the action, resolves the tariff eligibility and
 * pay-by-space status, stores them in a start-parking fulfilment and then processes it.
 */
package com.mitavik.parking.ui.pdp.component.startstopmovablestop

internal suspend fun StartStopMovableStopCallToActionViewModel.onStartParking(
    referenceId: String,
    vehicleId: Long,
) {
    trackStartParkingAction()

    val eligibilityTariffToBuyStatus = onStartParkingEligibilityTariff(vehicleId)
    val payBySpaceStatus = getPayBySpaceStatus()

    fulfilment = StartStopMovableStopCallToActionFulfilment.StartParking(
        referenceId = referenceId,
        vehicleId = vehicleId,
        eligibilityTariffToBuyStatus = eligibilityTariffToBuyStatus,
        payBySpaceStatus = payBySpaceStatus,
    )
    processFulfilment()
}
