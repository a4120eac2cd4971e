/*
 * Asks the onboarding repository for memberships, forwarding the optional latest-active flag as
 * given, including null, and returns the repository's resource unchanged.
 */
package com.mitavik.onboarding.domain.usecase.chooseplan

import com.mitavik.core.domain.Resource
import com.mitavik.onboarding.domain.model.Membership
import com.mitavik.onboarding.domain.repository.OnBoardingRepository

class GetMembershipsUseCase(
    private val onBoardingRepository: OnBoardingRepository
) {

    fun getMemberships(getLatestActive: Boolean?): Resource<List<Membership>> {
        return onBoardingRepository.getMemberships(latestActive = getLatestActive)
    }

}
