package com.mitavik.core.service.paypal

import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.domain.models.paymentmethod.paypal.PayPalBillingAgreement

/**
 * Receives the result of a billing agreement launch. Failures always arrive as
 * PayPalBillingAgreementError, never as raw Braintree exceptions.
 */
interface PayPalPaymentProviderListener {

    /**
     * Called with the [PayPalBillingAgreement] when PayPal billing agreement is successful.
     *
     * @param payPal [PayPalBillingAgreement]
     */
    fun onSuccess(payPal: PayPalBillingAgreement)

    /**
     * Called when the PayPal billing agreement fails.
     *
     * @param exception [CoreResourceException.PayPalBillingAgreementError]
     */
    fun onError(exception: CoreResourceException.PayPalBillingAgreementError)

    /**
     * When PayPal billing agreement is cancelled by user.
     */
    fun onCancel()
}
