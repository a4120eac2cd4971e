package com.mitavik.onboarding.domain.usecase.token

import com.mitavik.onboarding.domain.repository.OnBoardingRepository

class IsRegistrationTokenAvailableUseCase(
    private val onBoardingRepository: OnBoardingRepository,
) {
    fun isRegistrationTokenAvailable(): Boolean {
        // A null current flow value means no token is available.
        return onBoardingRepository.authRegistrationFlow.value != null
    }
}
