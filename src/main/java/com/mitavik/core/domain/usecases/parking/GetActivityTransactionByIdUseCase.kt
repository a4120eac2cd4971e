/*
 * Looks up a single activity transaction by its id in the activity repository and returns the
 * repository's nullable result unchanged, without any account check.
 */
package com.mitavik.core.domain.usecases.parking

import com.mitavik.core.domain.models.activity.ActivityTransaction
import com.mitavik.core.domain.repository.ActivityRepository
import javax.inject.Inject

class GetActivityTransactionByIdUseCase @Inject constructor(private val activityRepository: ActivityRepository) {

    fun getActivityTransactionById(id: Long): ActivityTransaction? {
        return activityRepository.getActivityTransaction(id)
    }
}
