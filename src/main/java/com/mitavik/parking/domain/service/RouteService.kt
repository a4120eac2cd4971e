/*
 * Implementations are identified by id; calculateRoute returns nothing, and currentLocation may be
 * null.
 */
package com.mitavik.parking.domain.service

import com.mitavik.core.domain.models.location.Coordinate

interface RouteService {
    val id: String

    fun calculateRoute(
        destination: Coordinate,
        currentLocation: Coordinate?
    )
}
