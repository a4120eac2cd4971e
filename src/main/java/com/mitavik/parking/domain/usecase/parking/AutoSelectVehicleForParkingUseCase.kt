/*
 * Holds account, parking action and vehicle repositories as constructor properties; the class
 * declares no methods, so creating it does no work.
 */
package com.mitavik.parking.domain.usecase.parking

import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ParkingActionRepository
import com.mitavik.core.domain.repository.VehicleRepository

class AutoSelectVehicleForParkingUseCase(
        private val accountRepository: AccountRepository,
        private val parkingActionRepository: ParkingActionRepository,
        private val vehicleRepository: VehicleRepository
) {
}
