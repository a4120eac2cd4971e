/*
 * Actions of the point-of-interest search screen; SelectResult carries the chosen point of
 * interest or favorite back to the caller.
 */
package com.mitavik.parking.ui.pointofinterest

import com.mitavik.core.domain.models.parking.PointOfInterestSelection

sealed class SearchPointOfInterestEvent {
    object ClearQuery : SearchPointOfInterestEvent()
    object Close : SearchPointOfInterestEvent()
    object ManageFavorites : SearchPointOfInterestEvent()
    data class SelectResult(val selection: PointOfInterestSelection) : SearchPointOfInterestEvent()
}
