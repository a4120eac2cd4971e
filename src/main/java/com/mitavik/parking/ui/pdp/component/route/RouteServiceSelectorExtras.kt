package com.mitavik.parking.ui.pdp.component.route

import com.mitavik.core.domain.models.location.Coordinate
import com.mitavik.core.presentation.Extras

/**
 * Opens the route choice for a place given by its [coordinate] rather than by a zone.
 */
data class RouteServiceSelectorExtras(val coordinate: Coordinate?) : Extras()
