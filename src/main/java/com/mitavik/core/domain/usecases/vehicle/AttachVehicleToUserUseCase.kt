/*
 * Attaches a vehicle to the current account by handing both to the vehicle repository and
 * returning its Resource unchanged.
 */
package com.mitavik.core.domain.usecases.vehicle

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.vehicle.Vehicle
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.VehicleRepository

class AttachVehicleToUserUseCase(
    private val accountRepository: AccountRepository,
    private val vehicleRepository: VehicleRepository
) {
    /**
     * Attaches vehicle from purchase vehicle to the user
     */
    fun attachVehicleToUser(vehicle: Vehicle): Resource<Unit> {
        // The account is read on each call and forwarded even if null, unlike the getters that
        // return early.
        return vehicleRepository
            .attachVehicleToUser(accountRepository.getCurrentAccount(), vehicle)
    }
}
