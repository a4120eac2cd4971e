package com.mitavik.parking.domain.service

import com.mitavik.core.domain.models.location.Coordinate

interface RouteService {
    fun getId(): String

    /**
     * Returns nothing, so no route is handed back from this call.
     */
    fun calculateRoute(
        originCoordinates: Coordinate,
        destinationCoordinates: Coordinate
    )
}
