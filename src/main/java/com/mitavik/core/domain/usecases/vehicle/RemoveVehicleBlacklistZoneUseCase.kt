/*
 * Removes a blacklist zone by signage code, returning whatever the repository's
 * removeBlacklistZone returns.
 */
package com.mitavik.core.domain.usecases.vehicle

import com.mitavik.core.domain.repository.VehicleRepository

class RemoveVehicleBlacklistZoneUseCase(
    private val repository: VehicleRepository
) {
    fun removeBlacklistZone(signageCode: String) = repository.removeBlacklistZone(signageCode)
}
