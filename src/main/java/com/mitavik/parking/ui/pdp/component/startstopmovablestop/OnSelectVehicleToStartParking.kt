/*
 * Starts parking for the chosen vehicle by tracking the selection, storing a start-parking
 * fulfilment and processing it.
 */
package com.mitavik.parking.ui.pdp.component.startstopmovablestop

internal suspend fun StartStopMovableStopCallToActionViewModel.onSelectVehicleToStartParking(
    vehicleId: String,
) {
    parkingAnalyticsManager.trackSelectVehicle()
    trackStartParkingAction()

    fulfilment = StartStopMovableStopCallToActionFulfilment.StartParking(
        referenceId = vehicleId,
        vehicleId = 0L,
    )
    processFulfilment()
}
