/*
 * Passes each coordinate to the parking repository to save; it returns Unit, so the caller gets no
 * result back.
 */
package com.mitavik.core.domain.usecases.location

import com.mitavik.core.domain.models.location.Coordinate
import com.mitavik.core.domain.repository.ParkingRepository

class UpdateLocationUseCase(
    private val parkingRepository: ParkingRepository
) {
    fun updateLocation(coordinate: Coordinate) {
        parkingRepository.saveCoordinate(coordinate)
    }
}
