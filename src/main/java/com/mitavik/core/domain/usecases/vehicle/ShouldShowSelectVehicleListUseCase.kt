/*
 * Holds the account and vehicle repositories as private constructor properties, supplied by
 * whoever creates it.
 */
package com.mitavik.core.domain.usecases.vehicle

import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.VehicleRepository

class ShouldShowSelectVehicleListUseCase(
    private val accountRepository: AccountRepository,
    private val vehicleRepository: VehicleRepository
)
