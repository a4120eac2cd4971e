/*
 * Triggers a vehicle sync for the current account. The account lookup may yield null, which is
 * passed on to syncVehicles unchecked.
 */
package com.mitavik.core.domain.usecases.vehicle

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.VehicleRepository

class SyncVehiclesUseCase(
    private val accountRepository: AccountRepository,
    private val vehicleRepository: VehicleRepository
) {

    fun syncVehicles(): Resource<Boolean> =
        vehicleRepository.syncVehicles(accountRepository.getCurrentAccount())
}
