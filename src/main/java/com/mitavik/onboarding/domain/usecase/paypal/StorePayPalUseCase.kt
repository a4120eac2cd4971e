/*
 * Stores PayPal by submitting the whole registration through the onboarding repository and
 * returning its Resource as is.
 */
package com.mitavik.onboarding.domain.usecase.paypal

import com.mitavik.core.domain.Resource
import com.mitavik.onboarding.domain.repository.OnBoardingRepository

class StorePayPalUseCase(
    private val onBoardingRepository: OnBoardingRepository
) {
    fun storePayPal(): Resource<Unit> {
        return onBoardingRepository.submitRegistration()
    }
}
