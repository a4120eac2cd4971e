package com.mitavik.parking.domain.usecase.parking

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.activity.ActivityTransaction
import com.mitavik.core.domain.models.parking.ParkingAction
import com.mitavik.core.domain.repository.ActivityRepository

class GetActivityTransactionByIdUseCase(
        private val activityRepository: ActivityRepository
) {

    /**
     * Fetch activity transaction
     *
     * @param id - activity id.
     */
    fun fetchActivityTransaction(id: Long): ActivityTransaction? {
        // Null when no transaction is stored under the id.
        return activityRepository.getActivityTransaction(id = id)
    }
}
