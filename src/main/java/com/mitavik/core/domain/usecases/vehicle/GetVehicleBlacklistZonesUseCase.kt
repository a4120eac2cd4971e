/*
 * Returns the blacklist zones already stored in the vehicle repository as a plain list. The lookup
 * is not scoped to any account.
 */
package com.mitavik.core.domain.usecases.vehicle

import com.mitavik.core.domain.models.vehicle.VehicleBlacklistZone
import com.mitavik.core.domain.repository.VehicleRepository

class GetVehicleBlacklistZonesUseCase(
    private val vehicleRepository: VehicleRepository
) {
    /**
     * Returns Vehicle Blacklist Zones
     */
    fun getVehicleBlacklistZones(): List<VehicleBlacklistZone> {
        return vehicleRepository.getStoredBlacklistZones()
    }
}
