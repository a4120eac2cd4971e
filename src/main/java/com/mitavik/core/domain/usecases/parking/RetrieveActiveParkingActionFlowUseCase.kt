/*
 * Exposes the current account's parking actions as a Flow that is observed from the parking action
 * repository.
 */
package com.mitavik.core.domain.usecases.parking

import com.mitavik.core.domain.models.parking.ParkingAction
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ParkingActionRepository
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RetrieveActiveParkingActionFlowUseCase @Inject constructor(
    private val accountRepository: AccountRepository,
    private val parkingActionRepository: ParkingActionRepository
) {

    /**
     * The account is read once, when invoke runs; with no account, a Flow is returned that emits a
     * single empty list and then completes.
     */
    suspend operator fun invoke(): Flow<List<ParkingAction>> = accountRepository.getCurrentAccount()?.run {
        parkingActionRepository.observeParkingActions(this)
    } ?: flow { emit(emptyList()) }
}
