/*
 * Stores the chosen payment method type in the onboarding repository, passing a null argument
 * through as the nullable parameter allows.
 */
package com.mitavik.onboarding.domain.usecase.paymentmethod

import com.mitavik.core.domain.models.paymentmethod.PaymentMethodType
import com.mitavik.onboarding.domain.repository.OnBoardingRepository

class UpdateSelectedPaymentMethodUseCase(
    private val onBoardingRepository: OnBoardingRepository
) {
    fun updateSelectedPaymentMethod(paymentMethodType: PaymentMethodType?) {
        onBoardingRepository.setPaymentMethodType(paymentMethodType)
    }
}
