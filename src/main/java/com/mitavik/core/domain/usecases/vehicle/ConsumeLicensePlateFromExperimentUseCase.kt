/*
 * Declares a use case holding only a vehicle repository, with no methods.
 */
package com.mitavik.core.domain.usecases.vehicle

import com.mitavik.core.domain.repository.VehicleRepository

class ConsumeLicensePlateFromExperimentUseCase(
    private val vehicleRepository: VehicleRepository
)
