/*
 * Deletes a vehicle from an account by passing both ids straight to the account repository and
 * returning its Resource of vehicles unchanged.
 */
package com.mitavik.account.domain.usecase

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.vehicle.Vehicle
import com.mitavik.core.domain.repository.AccountRepository

class DeleteUserVehicleUseCase(private val accountRepository: AccountRepository) {

    fun deleteVehicle(accountId: Long, vehicleId: Long): Resource<List<Vehicle>> {
        return accountRepository.deleteUserVehicle(accountId, vehicleId)
    }
}
