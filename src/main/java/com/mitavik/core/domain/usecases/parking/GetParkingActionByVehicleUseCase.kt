/*
 * Receives an account repository and a parking action repository through constructor injection and
 * holds them as private fields.
 */
package com.mitavik.core.domain.usecases.parking

import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ParkingActionRepository
import javax.inject.Inject

class GetParkingActionByVehicleUseCase  @Inject constructor(
    private val accountRepository: AccountRepository,
    private val parkingActionRepository: ParkingActionRepository
) {

}
