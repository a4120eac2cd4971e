/*
 * Finds a parking action by loading all parking actions and returning the first with a matching
 * id, or null when none matches.
 */
package com.mitavik.parking.ui.pdp.component.buytime

import com.mitavik.core.domain.models.parking.ParkingAction

internal suspend fun BuyTimeCallToActionViewModel.retrieveParkingAction(
    parkingActionId: Long
): ParkingAction? {
    val parkingActions = retrieveAllParkingActionsUseCase.retrieveAllParkingActions()

    return parkingActions.firstOrNull { parkingAction ->
        parkingAction.id == parkingActionId
    }
}
