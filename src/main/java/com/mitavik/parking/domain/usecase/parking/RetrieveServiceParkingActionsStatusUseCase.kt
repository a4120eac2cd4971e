/*
 * Exposes LiveData with the parking actions status for a signage code by delegating to
 * ParkingActionRepository. The current account is passed through as returned, even when it is
 * null.
 */
package com.mitavik.parking.domain.usecase.parking

import androidx.lifecycle.LiveData
import com.mitavik.core.domain.models.service.ServiceParkingActionsStatus
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ParkingActionRepository

class RetrieveServiceParkingActionsStatusUseCase(
    private val accountRepository: AccountRepository,
    private val parkingActionRepository: ParkingActionRepository
) {
    fun retrieveServiceParkingActionsStatus(signageCode: String): LiveData<ServiceParkingActionsStatus> {
        return parkingActionRepository.getParkingLiveDataForVehicle(accountRepository.getCurrentAccount(), signageCode)
    }
}
