/*
 * Delegates clearing of the select vehicle list displayed state to the vehicle repository, with no
 * current account lookup.
 */
package com.mitavik.core.domain.usecases.vehicle

import com.mitavik.core.domain.repository.VehicleRepository

class ClearSelectVehicleListDisplayedUseCase(
    private val vehicleRepository: VehicleRepository
) {
    /**
     * Clears the select vehicle list displayed state
     */
    fun clearSelectVehicleListDisplayed() {
        vehicleRepository.clearSelectVehicleListDisplayed()
    }
}
