/*
 * Decides whether the downgrade flow applies.
 */
package com.mitavik.core.domain.usecases.account

import com.mitavik.core.domain.models.account.Membership
import com.mitavik.core.domain.models.account.MembershipType
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase

class ShouldShowDowngradePlanFlowUseCase(
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase,
) {

    /**
     * All four checks must pass: the downgrade flag is on, the memberships differ, the future one
     * is transactional, and the current one is monthly. Null memberships give false.
     */
    fun shouldShowDowngradePlanFlow(
        currentMembership: Membership?,
        futureMembership: Membership?,
    ): Boolean = isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_DOWNGRADE_PLAN) &&
        currentMembership != futureMembership &&
        futureMembership?.membershipType == MembershipType.TRANSACTIONAL &&
        currentMembership?.membershipType == MembershipType.MONTHLY
}
