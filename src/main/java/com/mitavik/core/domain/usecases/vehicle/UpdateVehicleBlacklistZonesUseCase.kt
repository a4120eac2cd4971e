/*
 * Saves one blacklist zone through the repository's addBlacklistZone and returns its result
 * unchanged. No lookup of an existing zone happens here.
 */
package com.mitavik.core.domain.usecases.vehicle

import com.mitavik.core.domain.models.vehicle.VehicleBlacklistZone
import com.mitavik.core.domain.repository.VehicleRepository

class UpdateVehicleBlacklistZonesUseCase(
    private val vehicleRepository: VehicleRepository
) {
    fun updateBlacklistZone(zone: VehicleBlacklistZone) =
        vehicleRepository.addBlacklistZone(zone)
}
