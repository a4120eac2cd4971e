/*
 * Finds a parking action by id for the current account, using the parking action repository.
 */
package com.mitavik.core.domain.usecases.parking

import com.mitavik.core.domain.models.parking.ParkingAction
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ParkingActionRepository
import javax.inject.Inject

class GetParkingActionByIdUseCase @Inject constructor(
    private val accountRepository: AccountRepository,
    private val parkingActionRepository: ParkingActionRepository
) {
    fun getParkingActionById(id: Long): ParkingAction? {
        // With no current account, run is skipped and null is returned without querying the
        // repository.
        return accountRepository.getCurrentAccount()?.run {
            parkingActionRepository.getParkingActionById(this, id)
        }
    }
}
