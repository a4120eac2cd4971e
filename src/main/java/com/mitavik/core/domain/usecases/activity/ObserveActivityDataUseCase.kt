/*
 * Chooses the activity stream a screen should observe. With a signed-in account it hands out the
 * repository's shared activityLiveData; otherwise it returns a fresh LiveData that already holds
 * an unauthorized error state.
 */
package com.mitavik.core.domain.usecases.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.domain.models.activity.ActivityData
import com.mitavik.core.domain.models.activity.ActivityState
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ActivityRepository

class ObserveActivityDataUseCase(
    private val activityRepository: ActivityRepository,
    private val accountRepository: AccountRepository
) {
    fun observeActivityData(): LiveData<ActivityData> {
        val activeAccount = accountRepository.getCurrentAccount()
        return if (activeAccount != null) {
            activityRepository.activityLiveData
        } else {
            // This fallback is built per call and is never updated, so an observer that got it
            // before sign-in stays on the error and must call again to reach the repository
            // stream.
            MutableLiveData(
                ActivityData(
                    state = ActivityState.Error(error = CoreResourceException.UnauthorizedError())
                )
            )
        }
    }
}
