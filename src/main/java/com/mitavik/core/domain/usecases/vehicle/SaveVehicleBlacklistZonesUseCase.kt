package com.mitavik.core.domain.usecases.vehicle

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.vehicle.VehicleBlacklistZone
import com.mitavik.core.domain.repository.VehicleRepository

class SaveVehicleBlacklistZonesUseCase(
    private val vehicleRepository: VehicleRepository
) {

    /**
     * Passes vehicleId and the zone list straight to saveBlacklistZones. Success or error comes
     * back inside the Resource.
     */
    fun saveBlacklistZones(
        vehicleId: Long,
        zones: List<VehicleBlacklistZone>
    ): Resource<List<VehicleBlacklistZone>> =
        vehicleRepository.saveBlacklistZones(
            vehicleId,
            zones
        )
}
