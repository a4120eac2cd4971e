/*
 * Keeps an account repository and a vehicle repository as private constructor properties of this
 * use case.
 */
package com.mitavik.onboarding.domain.usecase.licenseplaterecognition

import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.VehicleRepository

class RegisterLPRResultUseCase(
    private val accountRepository: AccountRepository,
    private val vehicleRepository: VehicleRepository
) {
}
