/*
 * Starts buying time for another car: records analytics, sets a pending preparation fulfilment for
 * the reference, then processes it.
 */
package com.mitavik.parking.ui.pdp.component.buytime

internal suspend fun BuyTimeCallToActionViewModel.onSelectVehicleToPrepareBuyTime(
    id: String
) {
    parkingAnalyticsManager.trackParkAnotherCar()
    trackStartParkingAction()
    // vehicleId stays 0L until onVehicleSelected copies in the chosen vehicle.
    fulfilment = BuyTimeCallToActionFulfilment.PrepareBuyTimeParking(
        referenceId = id,
        vehicleId = 0L
    )
    processFulfilment()
}
