/*
 * Returns the repository's registration flow directly, adding no logic of its own.
 */
package com.mitavik.onboarding.domain.usecase.account

import com.mitavik.onboarding.domain.model.RegistrationFlow
import com.mitavik.onboarding.domain.repository.OnBoardingRepository

class GetRegistrationFlowUseCase(
    private val onBoardingRepository: OnBoardingRepository
) {
    fun getRegistrationFlow(): RegistrationFlow = onBoardingRepository.getRegistrationFlow()
}
