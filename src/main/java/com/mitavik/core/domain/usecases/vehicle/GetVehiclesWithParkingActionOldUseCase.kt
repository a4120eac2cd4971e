/*
 * Declares a use case holding account, parking action and vehicle repositories, with no body or
 * methods.
 */
package com.mitavik.core.domain.usecases.vehicle

import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ParkingActionRepository
import com.mitavik.core.domain.repository.VehicleRepository

class GetVehiclesWithParkingActionOldUseCase(
    private val accountRepository: AccountRepository,
    private val parkingActionRepository: ParkingActionRepository,
    private val vehicleRepository: VehicleRepository
)
