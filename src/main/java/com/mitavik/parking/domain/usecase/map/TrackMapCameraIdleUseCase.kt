package com.mitavik.parking.domain.usecase.map

import com.mitavik.core.domain.models.location.Coordinate
import com.mitavik.parking.domain.repository.MapInteractionRepository

/**
 * Forwards each camera-idle position and zoom to the repository.
 */
class TrackMapCameraIdleUseCase(
  private val mapInteractionRepository: MapInteractionRepository
) {

  /**
   * Stores the [Coordinate] and current zoom level of the map camera
   *
   * @param cameraPositionCoordinate latitude and longitude [Coordinate] at the center of map when camera stopped moving.
   * @param zoomLevel zoom level of map when camera stopped moving.
   */
  fun trackMapCameraIdle(cameraPositionCoordinate: Coordinate, zoomLevel: Float) {
    // Passes both values unchanged; no range check is made on zoomLevel.
    mapInteractionRepository.trackCameraIdle(cameraPositionCoordinate, zoomLevel)
  }
}
