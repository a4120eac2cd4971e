/*
 * Exposes the current account's vehicles as LiveData, taken directly from the vehicle repository.
 */
package com.mitavik.core.domain.usecases.vehicle

import androidx.lifecycle.LiveData
import com.mitavik.core.domain.models.vehicle.Vehicle
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.VehicleRepository

class GetVehiclesLiveDataUseCase(
    private val accountRepository: AccountRepository,
    private val vehicleRepository: VehicleRepository
) {
    /**
     * Gets list of vehicles as LiveData
     */
    fun getVehiclesLiveData(): LiveData<List<Vehicle>> {
        // The account may be null here and is passed straight on, whereas GetVehiclesUseCase
        // returns an empty list instead.
        val account = accountRepository.getCurrentAccount()
        return vehicleRepository.getVehiclesLiveData(account)
    }
}
