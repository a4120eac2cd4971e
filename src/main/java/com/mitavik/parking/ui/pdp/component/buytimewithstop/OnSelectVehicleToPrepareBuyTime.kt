/*
 * Handles choosing a vehicle to buy time for: tracks the vehicle selection and the start-parking
 * action, then stores and processes a PrepareBuyTimeParking fulfilment with zero duration.
 */
package com.mitavik.parking.ui.pdp.component.buytimewithstop

import com.mitavik.parking.ui.pdp.component.buytimewithstop.BuyTimeWithStopCallToActionFulfilment.PrepareBuyTimeParking

internal suspend fun BuyTimeWithStopCallToActionViewModel.onSelectVehicleToPrepareBuyTime(vehicleId: String) {
    parkingAnalyticsManager.trackVehicleSelected()

    trackStartParkingAction()

    fulfilment = PrepareBuyTimeParking(vehicleId, 0)
    processFulfilment()
}
