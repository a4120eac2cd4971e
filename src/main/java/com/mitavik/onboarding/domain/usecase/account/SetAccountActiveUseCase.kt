/*
 * Activates the registration flow object held by the onboarding repository; nothing is returned.
 */
package com.mitavik.onboarding.domain.usecase.account

import com.mitavik.onboarding.domain.repository.OnBoardingRepository

class SetAccountActiveUseCase(private val onBoardingRepository: OnBoardingRepository) {

    fun setAccountActive() {
        onBoardingRepository.getRegistrationFlow().activate()
    }
}
