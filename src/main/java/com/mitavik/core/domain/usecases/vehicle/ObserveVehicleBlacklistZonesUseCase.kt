/*
 * Exposes the vehicle repository's blacklist-zone LiveData unchanged, so observers receive
 * whatever zone list updates the repository emits.
 */
package com.mitavik.core.domain.usecases.vehicle

import androidx.lifecycle.LiveData
import com.mitavik.core.domain.models.vehicle.VehicleBlacklistZone
import com.mitavik.core.domain.repository.VehicleRepository

class ObserveVehicleBlacklistZonesUseCase(
    private val vehicleRepository: VehicleRepository
) {
    fun observeBlacklistZones(): LiveData<List<VehicleBlacklistZone>> {
        return vehicleRepository.getBlacklistZonesLiveData()
    }
}
