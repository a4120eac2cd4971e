/*
 * Declares a use case holding account and vehicle repositories, with no body or methods.
 */
package com.mitavik.core.domain.usecases.vehicle

import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.VehicleRepository

class CheckIfAllLprsEnabledUseCase(
    private val accountRepository: AccountRepository,
    private val vehicleRepository: VehicleRepository
)
