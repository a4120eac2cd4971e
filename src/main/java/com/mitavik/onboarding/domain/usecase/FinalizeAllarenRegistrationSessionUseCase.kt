package com.mitavik.onboarding.domain.usecase

import com.mitavik.core.domain.Resource
import com.mitavik.onboarding.domain.repository.OnBoardingRepository

/**
 * Finalizes a registration flow where a user registered with Allaren as a payment method.
 *
 * @param onBoardingRepository Provides methods for registration payment method.
 */
class FinalizeAllarenRegistrationSessionUseCase(
    private val onBoardingRepository: OnBoardingRepository
) {

    /**
     * Complete the Allaren registration.
     */
    fun finalizeSession(): Resource<Unit> =
        onBoardingRepository.finalizeAllarenRegistration()
}
