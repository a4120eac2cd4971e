/*
 * Passes the three outcomes of a PayPal billing agreement on to the activity's PayPalViewModel:
 * success with the agreement, failure with its error, and cancel with no data.
 */
package com.mitavik.onboarding.ui.registration.paymentmethods

import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.domain.models.paymentmethod.paypal.PayPalBillingAgreement
import com.mitavik.core.service.paypal.PayPalPaymentProviderListener

class PaymentMethodsPayPalListener(private val activity: PaymentMethodsActivity) :
    PayPalPaymentProviderListener {
    /**
     * Each method is an expression body and returns whatever the view model call returns.
     */
    override fun onSuccess(paypalBillingAgreement: PayPalBillingAgreement) =
        activity.payPalViewModel.onBillingAgreementCompleted(payPalBillingAgreement = paypalBillingAgreement)

    override fun onError(payPalBillingAgreementError: CoreResourceException.PayPalBillingAgreementError) =
        activity.payPalViewModel.onPaymentProviderFailed(e = payPalBillingAgreementError)

    override fun onCancel() =
        activity.payPalViewModel.onCancelClicked()
}
