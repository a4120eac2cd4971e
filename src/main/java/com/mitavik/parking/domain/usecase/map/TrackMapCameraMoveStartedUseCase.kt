package com.mitavik.parking.domain.usecase.map

import com.mitavik.core.domain.models.location.Coordinate
import com.mitavik.parking.domain.repository.MapInteractionRepository

/**
 * Passes the camera coordinate and zoom level to the map interaction repository as given, without
 * checking or adjusting either.
 */
class TrackMapCameraMoveStartedUseCase(
        mapInteractionRepository: MapInteractionRepository
) {
    private val mapInteractionRepository = mapInteractionRepository

    /**
     * Tracks that the map camera started moving.
     *
     * @param cameraPositionCoordinate - map coordinate
     * @param zoomLevel - map zoom level
     */
    fun trackCameraMoveStarted(cameraPositionCoordinate: Coordinate, zoomLevel: Float) {
        mapInteractionRepository.trackCameraMoveStarted(cameraPositionCoordinate, zoomLevel)
    }
}
