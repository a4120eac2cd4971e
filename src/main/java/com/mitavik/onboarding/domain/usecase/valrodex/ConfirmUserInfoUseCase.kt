/*
 * Confirming user info triggers the onboarding repository's payment-state read, and
 * confirmUserInfo returns nothing from it.
 */
package com.mitavik.onboarding.domain.usecase.valrodex

import com.mitavik.onboarding.domain.repository.OnBoardingRepository

class ConfirmUserInfoUseCase(
    private val onBoardingRepository: OnBoardingRepository
) {

    companion object {
        private const val REGISTRATION_COMPLETE_TYPE = "RegistrationComplete"
    }

    fun confirmUserInfo() {
        onBoardingRepository.getPaymentState()
    }
}
