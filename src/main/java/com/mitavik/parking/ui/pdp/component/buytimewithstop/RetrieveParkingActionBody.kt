/*
 * Returns the first parking action whose id matches, or null if none does.
 */
package com.mitavik.parking.ui.pdp.component.buytimewithstop

internal suspend fun BuyTimeWithStopCallToActionViewModel.retrieveParkingActionBody(actionId: Long) =
    retrieveAllParkingActionsUseCase.execute().firstOrNull { it.id == actionId }
