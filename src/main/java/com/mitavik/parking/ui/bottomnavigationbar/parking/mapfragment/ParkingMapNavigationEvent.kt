/*
 * Lists the navigation requests the parking map can raise as a sealed hierarchy; all but LoadPdp
 * are data-free singletons.
 */
package com.mitavik.parking.ui.bottomnavigationbar.parking.mapfragment

import com.mitavik.core.domain.models.parking.ParkingAssistantAction
import com.mitavik.core.domain.models.service.ServiceSelection

sealed class ParkingMapNavigationEvent {
    object ChangeToListMode : ParkingMapNavigationEvent()
    object HidePdpIfNeeded : ParkingMapNavigationEvent()
    /**
     * linkAction defaults to null, so a plain service selection is enough to raise this event.
     */
    data class LoadPdp(
        val serviceSelection: ServiceSelection,
        val linkAction: ParkingAssistantAction? = null
    ) : ParkingMapNavigationEvent()
    object LoadPdpForSelectedZone : ParkingMapNavigationEvent()
    object SearchPointOfInterest : ParkingMapNavigationEvent()
    object ShowReservationScreen : ParkingMapNavigationEvent()
}
