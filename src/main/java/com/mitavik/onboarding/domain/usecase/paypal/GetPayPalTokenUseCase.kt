/*
 * Returns the onboarding repository's PayPal token result unchanged, with no mapping or error
 * handling of its own.
 */
package com.mitavik.onboarding.domain.usecase.paypal

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.paymentmethod.paypal.PayPalToken
import com.mitavik.onboarding.domain.repository.OnBoardingRepository

class GetPayPalTokenUseCase(
    private val onBoardingRepository: OnBoardingRepository
) {
    fun getPayPalToken(): Resource<PayPalToken> {
        return onBoardingRepository.getPayPalToken()
    }
}
