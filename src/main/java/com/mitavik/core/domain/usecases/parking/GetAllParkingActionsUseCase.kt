/*
 * Returns the parking action repository's full list of parking actions wrapped in a Resource,
 * without first reading the current account.
 */
package com.mitavik.core.domain.usecases.parking

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.parking.ParkingAction
import com.mitavik.core.domain.repository.ParkingActionRepository
import javax.inject.Inject

class GetAllParkingActionsUseCase @Inject constructor(private val parkingActionRepository: ParkingActionRepository) {

    fun getAllParkingActions(): Resource<List<ParkingAction>> {
        return parkingActionRepository.getAllParkingActions()
    }
}
