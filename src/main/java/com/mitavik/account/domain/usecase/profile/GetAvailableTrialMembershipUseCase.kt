/*
 * Reads the current account and returns the first trial membership it offers, but only while the
 * ENABLE_TRIAL_MEMBERSHIP feature is on, otherwise null.
 */
package com.mitavik.account.domain.usecase.profile

import com.mitavik.core.domain.models.account.AvailableTrialMembership
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase

class GetAvailableTrialMembershipUseCase(
    private val accountRepository: AccountRepository,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase,
) {

    fun getAvailableTrialMembership(): AvailableTrialMembership? {
        // The account may be missing here, so every step is read null-safely.
        val accountWithUserProfile = accountRepository.getAccountWithUserProfile()
        val trialMemberships = accountWithUserProfile?.account?.identify?.availableTrialMemberships

        // The repository is read before the feature check, so it is queried even when the feature
        // is off.
        return if (isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_TRIAL_MEMBERSHIP)) {
            // Only the first offered membership is returned, and an empty or null list yields
            // null.
            trialMemberships?.list?.firstOrNull()
        } else {
            null
        }
    }

}
