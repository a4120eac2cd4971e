/*
 * Reports whether the repository's current registration flow is active, read fresh on each call.
 */
package com.mitavik.onboarding.domain.usecase.account

import com.mitavik.onboarding.domain.repository.OnBoardingRepository

class CheckIfAccountIsActiveUseCase(
    private val onBoardingRepository: OnBoardingRepository
) {

    fun isAccountActive(): Boolean = onBoardingRepository.getRegistrationFlow().isActive

}
