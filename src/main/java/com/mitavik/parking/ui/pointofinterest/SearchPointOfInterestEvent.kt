package com.mitavik.parking.ui.pointofinterest

import com.mitavik.core.domain.models.parking.PointOfInterestSelection

sealed class SearchPointOfInterestEvent {
    object ClearQuery : SearchPointOfInterestEvent()
    object Close : SearchPointOfInterestEvent()
    object ManageFavorites : SearchPointOfInterestEvent()
    /**
     * Its observer ends the search with RESULT_OK without passing the selection back.
     */
    data class SelectResult(val selection: PointOfInterestSelection) : SearchPointOfInterestEvent()
}
