/*
 * Maps a confirm response to the domain action whose id equals parkingActionId.
 */
package com.mitavik.core.repository.service.datasources.remote.models.responses

import com.mitavik.core.domain.models.parking.ParkingAction
import com.mitavik.core.repository.parking.datasources.remote.models.responses.toParkingAction

internal fun ParkingConfirmResponse.toParkingAction(): ParkingAction {
    // first throws NoSuchElementException when no listed action has that id.
    return this.actions.first { it.id == this.parkingActionId }.toParkingAction()
}
