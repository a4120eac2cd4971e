/*
 * Fetches an account's vehicles by id from the account repository, with no filtering or error
 * mapping in this class.
 */
package com.mitavik.account.domain.usecase

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.vehicle.Vehicle
import com.mitavik.core.domain.repository.AccountRepository

class GetConnectedUserVehiclesUseCase(private val accountRepository: AccountRepository) {

    /**
     * Returns the repository's vehicles of the connected user unchanged.
     */
    fun getVehicles(accountId: Long): Resource<List<Vehicle>> {
        return accountRepository.getUserVehicles(accountId)
    }
}
