/*
 * Fetches vehicle pricing from the vehicle repository as a Resource whose content type is left
 * unspecified.
 */
package com.mitavik.core.domain.usecases.vehicle

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.repository.VehicleRepository

class GetVehiclePricingUseCase(
    private val vehicleRepository: VehicleRepository
) {
    /**
     * Returns vehicle pricing
     */
    fun getVehiclePricing(): Resource<*> {
        // The argument is fixed, so every call makes the same request.
        return vehicleRepository.getVehiclePricing(1)
    }
}
