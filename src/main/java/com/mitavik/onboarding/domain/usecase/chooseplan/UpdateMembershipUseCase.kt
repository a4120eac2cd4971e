/*
 * Activates a chosen membership: it first stores the membership on the shared registration flow,
 * then asks the repository to activate it, passing a group only when the package-grouping use case
 * says packages should be grouped.
 */
package com.mitavik.onboarding.domain.usecase.chooseplan

import com.mitavik.core.domain.Resource
import com.mitavik.onboarding.domain.model.Membership
import com.mitavik.onboarding.domain.repository.OnBoardingRepository
import com.mitavik.onboarding.domain.usecase.account.OnBoardingShouldGroupPackagesUseCase

class UpdateMembershipUseCase(
    private val onBoardingRepository: OnBoardingRepository,
    private val shouldGroupPackagesUseCase: OnBoardingShouldGroupPackagesUseCase
) {

    fun updateMembership(membership: Membership): Resource<Unit> {
        // When grouping is off the group is null, so no group is sent even if the membership has
        // one.
        val group = if (shouldGroupPackagesUseCase.shouldGroupPackages()) {
            membership.membershipGroupType
        } else {
            null
        }
        // This runs before activation, so the flow holds the membership whatever activation
        // returns.
        onBoardingRepository.getRegistrationFlow().membership = membership
        return onBoardingRepository.activateMembership(membership = membership, group = group)
    }

}
