/*
 * Returns the client type reported by the onboarding repository, with no transformation here.
 */
package com.mitavik.onboarding.domain.usecase.account

import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.onboarding.domain.repository.OnBoardingRepository

class GetClientTypeUseCase(
    private val onBoardingRepository: OnBoardingRepository
) {
    fun getClientType(): ClientType = onBoardingRepository.getClientType()
}
