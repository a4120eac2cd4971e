/*
 * Receives an account repository, a parking action repository and a time service through
 * constructor injection and keeps each as a private field.
 */
package com.mitavik.core.domain.usecases.parking

import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ParkingActionRepository
import com.mitavik.core.domain.service.TimeService
import javax.inject.Inject

class CalculateMoveStopTimeDurationInMinutesUseCase @Inject constructor(
    private val accountRepository: AccountRepository,
    private val parkingActionRepository: ParkingActionRepository,
    private val timeService: TimeService
) {

}
