/*
 * Clears the stored vehicle blacklist zones with a single vehicle repository call that needs no
 * current account.
 */
package com.mitavik.core.domain.usecases.vehicle

import com.mitavik.core.domain.repository.VehicleRepository

class ClearVehicleBlacklistZonesUseCase(
    private val vehicleRepository: VehicleRepository
) {
    /**
     * Clears Vehicle Blacklist Zones
     */
    fun clearVehicleBlacklistZones() {
        vehicleRepository.clearBlacklistZones()
    }
}
