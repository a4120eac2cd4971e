/*
 * Derives from the repository's identify model whether registration counts as complete: a
 * successful load yields a success Resource with a Boolean, an error load is converted by
 * ResourceErrorMapper, and any other state throws IllegalStateException.
 */
package com.mitavik.onboarding.domain.usecase.account

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.onboarding.domain.repository.OnBoardingRepository
import mappers.ResourceErrorMapper

class CheckRegistrationIsCompletedFromIdentifyUseCase(
    private val onBoardingRepository: OnBoardingRepository
) {

    fun isRegistrationCompleted(): Resource<Boolean> {
        val identifyResource = onBoardingRepository.getIdentifyModel()

        return when (identifyResource.state) {
            ResourceStatus.SUCCESS -> {
                val result = identifyResource.value
                // A null value or a null suspended flag also gives false; only an explicit false
                // means complete.
                if (result?.suspended == false) {
                    Resource.success(true)
                } else {
                    Resource.success(false)
                }
            }
            ResourceStatus.ERROR -> {
                ResourceErrorMapper.mapError(identifyResource, Resource.Companion)
            }
            else -> throw IllegalStateException()
        }
    }

}
