/*
 * Keeps a strong reference to the activity and reads its payPalViewModel again on each callback
 * instead of storing it. Error, success and cancel map one to one onto onPaymentProviderFailed,
 * onBillingAgreementCompleted and onCancelClicked, and no callback does anything else.
 */
package com.mitavik.onboarding.ui.registration.frontdesk

import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.domain.models.paymentmethod.paypal.PayPalBillingAgreement
import com.mitavik.core.service.paypal.PayPalPaymentProviderListener

/**
 * Forwards PayPal payment provider callbacks to the PayPalViewModel of the activity.
 */
class FrontDeskPayPalListener(private val activity: FrontDeskActivity) :
    PayPalPaymentProviderListener {

    /**
     * The billing agreement error is passed on unchanged, and nothing here retries or logs it.
     */
    override fun onError(throwable: CoreResourceException.PayPalBillingAgreementError) {
        activity.payPalViewModel.onPaymentProviderFailed(throwable)
    }

    override fun onSuccess(billingAgreement: PayPalBillingAgreement) {
        activity.payPalViewModel.onBillingAgreementCompleted(billingAgreement)
    }

    override fun onCancel() {
        activity.payPalViewModel.onCancelClicked()
    }
}
