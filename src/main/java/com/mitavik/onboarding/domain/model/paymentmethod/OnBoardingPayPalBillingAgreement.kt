/*
 * Wraps a PayPal billing agreement in one of two sealed subtypes, so a when over them is
 * exhaustive and callers can tell the payment-method case from the register-with-PayPal case.
 */
package com.mitavik.onboarding.domain.model.paymentmethod

import com.mitavik.core.domain.models.paymentmethod.paypal.PayPalBillingAgreement

sealed class OnBoardingPayPalBillingAgreement(
    val billingAgreement: PayPalBillingAgreement,
) {
    class PayPalPaymentMethod(
        billingAgreement: PayPalBillingAgreement,
    ) : OnBoardingPayPalBillingAgreement(billingAgreement)

    class RegisterWithPayPal(
        billingAgreement: PayPalBillingAgreement,
    ) : OnBoardingPayPalBillingAgreement(billingAgreement)
}
