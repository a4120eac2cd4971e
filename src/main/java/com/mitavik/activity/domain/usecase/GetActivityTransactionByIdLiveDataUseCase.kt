/*
 * Forwards a transaction id to ActivityRepository and returns its LiveData unchanged. The value is
 * nullable, so observers must cope with a transaction that is not there.
 */
package com.mitavik.activity.domain.usecase

import androidx.lifecycle.LiveData
import com.mitavik.core.domain.models.activity.ActivityTransaction
import com.mitavik.core.domain.repository.ActivityRepository
import javax.inject.Inject

class GetActivityTransactionByIdLiveDataUseCase @Inject constructor(
    private val activityRepository: ActivityRepository
) {
    fun execute(activityTransactionId: Long): LiveData<ActivityTransaction?> {
        return activityRepository.getActivityTransactionLiveData(activityTransactionId)
    }
}
