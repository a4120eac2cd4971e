/*
 * Records a PayPal billing agreement as the payment method by wrapping it in the
 * PayPalPaymentMethod state and saving it in the onboarding repository.
 */
package com.mitavik.onboarding.domain.usecase.paypal

import com.mitavik.core.domain.models.paymentmethod.paypal.PayPalBillingAgreement
import com.mitavik.onboarding.domain.model.paymentmethod.OnBoardingPayPalBillingAgreement
import com.mitavik.onboarding.domain.repository.OnBoardingRepository

class UpdatePayPalPaymentMethodUseCase(
    private val onBoardingRepository: OnBoardingRepository
) {
    fun updatePayPalPaymentMethod(payPalBillingAgreement: PayPalBillingAgreement) {
        val onBoardingPayPalBillingAgreement =
            OnBoardingPayPalBillingAgreement.PayPalPaymentMethod(payPalBillingAgreement)
        // Unlike RegisterWithPayPal, this state leaves CheckIfShowPayPalBillingAgreementUseCase
        // returning true.
        onBoardingRepository.saveBillingAgreement(onBoardingPayPalBillingAgreement)
    }
}
