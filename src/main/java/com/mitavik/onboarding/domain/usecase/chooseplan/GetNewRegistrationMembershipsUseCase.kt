/*
 * Loads memberships for a new registration, always passing latest-active as false and forcing a
 * refresh, and returns the repository's resource unchanged.
 */
package com.mitavik.onboarding.domain.usecase.chooseplan

import com.mitavik.core.domain.Resource
import com.mitavik.onboarding.domain.model.Membership
import com.mitavik.onboarding.domain.repository.OnBoardingRepository

class GetNewRegistrationMembershipsUseCase(
    private val onBoardingRepository: OnBoardingRepository
) {

    fun getNewRegistrationMemberships(): Resource<List<Membership>> {
        return onBoardingRepository.getMemberships(
            latestActive = false,
            forceRefresh = true
        )
    }

}
