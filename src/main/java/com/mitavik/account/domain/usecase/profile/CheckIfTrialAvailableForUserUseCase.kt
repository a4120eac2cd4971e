/*
 * Decides whether a trial can be offered: the profile must carry at least one available trial
 * membership and the ENABLE_TRIAL_MEMBERSHIP feature must be on.
 */
package com.mitavik.account.domain.usecase.profile

import com.mitavik.core.domain.models.account.AccountWithUserProfile
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase

class CheckIfTrialAvailableForUserUseCase(
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase,
) {
    fun isTrialAvailable(profile: AccountWithUserProfile?): Boolean {
        // Any null link in the profile chain gives an empty list and so false, and because of &&
        // short-circuiting the feature is only checked when the list is non-empty.
        return profile?.account?.identify?.availableTrialMemberships?.list.orEmpty().isNotEmpty() &&
            isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_TRIAL_MEMBERSHIP)
    }
}
