/*
 * Decides whether the cancel-trial flow applies.
 */
package com.mitavik.core.domain.usecases.account

import com.mitavik.core.domain.models.account.Membership
import com.mitavik.core.domain.models.account.MembershipType
import com.mitavik.core.domain.models.account.hasTrialDetails
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase

class ShouldShowCancelTrialFlowUseCase(
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase,
) {

    /**
     * All four checks must pass: the trial flag is on, the membership is changing, the future one
     * is transactional, and the current one has trial details. A null membership makes the result
     * false.
     */
    fun shouldShowCancelTrialFlow(
        currentMembership: Membership?,
        futureMembership: Membership?,
    ): Boolean = isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_TRIAL_MEMBERSHIP) &&
        currentMembership != futureMembership &&
        futureMembership?.membershipType == MembershipType.TRANSACTIONAL &&
        currentMembership?.hasTrialDetails() == true
}
