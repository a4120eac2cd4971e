/*
 * Loads activity data for the current account as a Resource, and tells the repository whether the
 * ENABLE_BOOKING_FLOW feature is on. Without a current account the repository is not called.
 * Instead the method returns a successful Resource whose ActivityData state is an unauthorized
 * error, so callers must check ActivityData.state and not only the Resource status.
 */
package com.mitavik.core.domain.usecases.activity

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.domain.models.activity.ActivityData
import com.mitavik.core.domain.models.activity.ActivityState
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ActivityRepository
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase

class SyncActivityDataUseCase(
    private val activityRepository: ActivityRepository,
    private val accountRepository: AccountRepository,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase
) {
    fun syncActivityData(): Resource<ActivityData> {
        val activeAccount = accountRepository.getCurrentAccount()
        return if (activeAccount != null) {
            // The flag is read on every sync, so a change to ENABLE_BOOKING_FLOW applies from the
            // next call onward.
            val isSlimBookingWalletEnabled =
                isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_BOOKING_FLOW)
            activityRepository.getActivityData(
                account = activeAccount,
                isSlimBookingWalletEnabled = isSlimBookingWalletEnabled
            )
        } else {
            Resource.success(
                ActivityData(
                    state = ActivityState.Error(
                        error = CoreResourceException.UnauthorizedError()
                    )
                )
            )
        }
    }
}
