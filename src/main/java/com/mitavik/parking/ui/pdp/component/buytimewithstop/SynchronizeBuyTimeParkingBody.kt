/*
 * Runs the parking actions sync use case and returns its result unchanged.
 */
package com.mitavik.parking.ui.pdp.component.buytimewithstop

internal suspend fun BuyTimeWithStopCallToActionViewModel.synchronizeBuyTimeParkingBody() =
    syncParkingActionsUseCase.execute()
