/*
 * Starts a fresh registration by having the onboarding repository clear any user data kept from
 * earlier attempts.
 */
package com.mitavik.onboarding.domain.usecase.account

import com.mitavik.onboarding.domain.repository.OnBoardingRepository

class InitRegistrationFlowUseCase internal constructor(private val onBoardingRepository: OnBoardingRepository) {

    fun execute() {
        onBoardingRepository.clearUserData()
    }
}
