package com.mitavik.onboarding.domain.usecase

import com.mitavik.onboarding.domain.repository.OnBoardingRepository

/**
 * Holds the onboarding repository for registration completion checks.
 *
 * @param onBoardingRepository Provides methods for handling registration
 */
class IsRegistrationCompletedUseCase(
    private val onBoardingRepository: OnBoardingRepository
)
