/*
 * Keeps a parking repository in a private property; the class declares no members.
 */
package com.mitavik.core.domain.usecases.location

import com.mitavik.core.domain.repository.ParkingRepository

class GetLastLocationTrackedUseCase(
    private val parkingRepository: ParkingRepository
) {
}
