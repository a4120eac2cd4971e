/*
 * Fetches the blacklist zones of one vehicle id through getBlacklistZones, and success or failure
 * reaches the caller inside the Resource.
 */
package com.mitavik.core.domain.usecases.vehicle

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.vehicle.VehicleBlacklistZone
import com.mitavik.core.domain.repository.VehicleRepository

class SyncVehicleBlacklistZonesUseCase(private val vehicleRepository: VehicleRepository) {
    fun syncBlacklistZones(vehicleId: Long): Resource<List<VehicleBlacklistZone>> =
        vehicleRepository.getBlacklistZones(vehicleId)
}
