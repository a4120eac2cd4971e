package com.mitavik.onboarding.domain.usecase.token

import com.mitavik.onboarding.domain.repository.OnBoardingRepository

class IsRegistrationTokenAvailableUseCase(
    private val onBoardingRepository: OnBoardingRepository,
) {
    fun isRegistrationTokenAvailable(): Boolean {
        // No registration token info on the auth flow means no token is available.
        return onBoardingRepository.getAuthRegistrationFlow().registrationTokenInfo != null
    }
}
