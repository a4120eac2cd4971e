package com.mitavik.parking.ui.pdp.component.brivezo

import com.mitavik.core.domain.models.location.Coordinate

sealed class BriveZoEvent {
    object ExpandSection : BriveZoEvent()

    object CollapseSection : BriveZoEvent()

    /**
     * Opens the route service choice for one entry's coordinate.
     */
    data class NavigateToDirection(val coordinate: Coordinate) : BriveZoEvent()
}
