/*
 * Records what was picked: a favorite together with its position, or a point of interest.
 */
package com.mitavik.core.domain.models.parking

import com.mitavik.core.domain.models.service.Poi

sealed class PointOfInterestSelection {
    data class FavoriteSelected(val favorite: FavoriteService, val position: Int) : PointOfInterestSelection()
    data class PointOfInterestSelected(val pointOfInterest: Poi) : PointOfInterestSelection()
}
