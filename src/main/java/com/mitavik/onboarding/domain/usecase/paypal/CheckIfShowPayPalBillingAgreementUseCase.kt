/*
 * Tells whether the PayPal billing agreement should be shown during onboarding.
 */
package com.mitavik.onboarding.domain.usecase.paypal

import com.mitavik.onboarding.domain.model.paymentmethod.OnBoardingPayPalBillingAgreement
import com.mitavik.onboarding.domain.repository.OnBoardingRepository

class CheckIfShowPayPalBillingAgreementUseCase(
    private val onBoardingRepository: OnBoardingRepository
) {
    fun shouldShowPayPalBillingAgreement(): Boolean {
        val saveBillingAgreement =
            onBoardingRepository.getRegistrationFlow().payPalBillingAgreement
        // True for any agreement state other than RegisterWithPayPal, such as the
        // PayPalPaymentMethod state saved by UpdatePayPalPaymentMethodUseCase.
        return saveBillingAgreement !is OnBoardingPayPalBillingAgreement.RegisterWithPayPal
    }
}
