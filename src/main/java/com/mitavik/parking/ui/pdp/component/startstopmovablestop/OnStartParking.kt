package com.mitavik.parking.ui.pdp.component.startstopmovablestop

internal suspend fun StartStopMovableStopCallToActionViewModel.onStartParking(
    savedVehicleId: String,
    durationMinutes: Long,
) {
    trackStartParkingAction()

    // Both statuses are computed first, so the fulfilment carries them when it is processed.
    val eligibilityTariffToBuyStatus = getEligibilityTariffToBuyStatus(durationMinutes = durationMinutes)
    val payBySpaceStatus = getPayBySpaceStatus()

    fulfilment = StartStopMovableStopCallToActionFulfilment.StartParking(
        referenceId = savedVehicleId,
        vehicleId = durationMinutes,
        eligibilityTariffToBuyStatus = eligibilityTariffToBuyStatus,
        payBySpaceStatus = payBySpaceStatus,
    )
    processFulfilment()
}
