/*
 * Turns PayPal provider results into PayPalEvent values for the activity's PayPal view model.
 * Error and cancel results are written directly to paymentEvents, and the activity's observer
 * handles them. A successful result goes to onPaymentProviderSuccess instead.
 */
package com.mitavik.account.ui.paymentmethod

import com.mitavik.account.ui.paymentmethod.paypal.PayPalEvent
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.domain.models.paymentmethod.PaymentMethodType
import com.mitavik.core.domain.models.paymentmethod.paypal.PayPalBillingAgreement
import com.mitavik.core.service.paypal.PayPalPaymentProviderListener

internal class PaymentMethodPayPalListener(private val activity: PaymentMethodActivity) : PayPalPaymentProviderListener {
    override fun onError(error: CoreResourceException.PayPalBillingAgreementError) {
        with(activity) {
            // The failed change is tracked before the failure event is posted and the activity
            // shows its failure screen.
            payPalViewModel.analyticsManager.trackCompleteChangePaymentMethod(PaymentMethodType.METHOD_TYPE_PAYPAL, false)
            payPalViewModel.paymentEvents.value = PayPalEvent.PaymentProviderFailed(error)
        }
    }

    override fun onSuccess(billingAgreement: PayPalBillingAgreement) {
        activity.payPalViewModel.onPaymentProviderSuccess(billingAgreement)
    }

    override fun onCancel() {
        // Posting Canceled hides the progress view and clears the payment method type.
        activity.payPalViewModel.paymentEvents.value = PayPalEvent.Canceled
    }
}
