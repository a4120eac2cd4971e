/*
 * Uses a PayPal billing agreement for registration: copies its name and email into the
 * registration flow's account details, then saves the agreement as the RegisterWithPayPal state.
 */
package com.mitavik.onboarding.domain.usecase.paypal

import com.mitavik.core.domain.models.paymentmethod.paypal.PayPalBillingAgreement
import com.mitavik.onboarding.domain.model.paymentmethod.OnBoardingPayPalBillingAgreement
import com.mitavik.onboarding.domain.repository.OnBoardingRepository

class UpdateRegisterWithPayPalInfoUseCase(
    private val onBoardingRepository: OnBoardingRepository
) {
    fun updateRegisterWithPayPalInfo(payPalBillingAgreement: PayPalBillingAgreement) {
        with(onBoardingRepository.getRegistrationFlow().accountDetailsData) {
            // A missing PayPal field overwrites the existing detail with an empty string, because
            // orEmpty turns null into an empty string.
            firstName = payPalBillingAgreement.firstName.orEmpty()
            lastName = payPalBillingAgreement.lastName.orEmpty()
            email = payPalBillingAgreement.email.orEmpty()
        }

        // Saving this state makes CheckIfShowPayPalBillingAgreementUseCase return false.
        val onBoardingPayPalBillingAgreement =
            OnBoardingPayPalBillingAgreement.RegisterWithPayPal(payPalBillingAgreement)
        onBoardingRepository.saveBillingAgreement(onBoardingPayPalBillingAgreement)
    }
}
