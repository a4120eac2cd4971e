/*
 * Adapts Braintree's nonce, error and cancel callbacks to one PayPalPaymentProviderListener. Each
 * Braintree result is turned into the app's own agreement model or exception type. The listener is
 * a mutable property, and callbacks that arrive while it is null are dropped.
 */
package com.mitavik.core.service.paypal

import com.braintreepayments.api.interfaces.BraintreeCancelListener
import com.braintreepayments.api.interfaces.BraintreeErrorListener
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener
import com.braintreepayments.api.models.PayPalAccountNonce
import com.braintreepayments.api.models.PaymentMethodNonce
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.domain.models.paymentmethod.paypal.PayPalBillingAgreement

internal class PayPalPaymentProviderDelegateImpl : PaymentMethodNonceCreatedListener,
    BraintreeErrorListener,
    BraintreeCancelListener {

    var listener: PayPalPaymentProviderListener? = null

    override fun onPaymentMethodNonceCreated(paymentMethodNonce: PaymentMethodNonce?) {
        // Only a PayPal account nonce carries payer details. Any other nonce type gives an
        // agreement with just its nonce and null email and names, and a null nonce also gives a
        // null nonce value.
        val paypalPaymentMethodModel = if (paymentMethodNonce is PayPalAccountNonce) {
            PayPalBillingAgreement(
                nonce = paymentMethodNonce.nonce,
                email = paymentMethodNonce.email,
                firstName = paymentMethodNonce.firstName,
                lastName = paymentMethodNonce.lastName
            )
        } else {
            PayPalBillingAgreement(nonce = paymentMethodNonce?.nonce, email = null, firstName = null, lastName = null)
        }
        listener?.onSuccess(paypalPaymentMethodModel)
    }

    override fun onError(e: Exception?) {
        // Wraps whatever Braintree reports, including a null exception.
        listener?.onError(CoreResourceException.PayPalBillingAgreementError(e))
    }

    override fun onCancel(requestCode: Int) {
        // The request code is ignored.
        listener?.onCancel()
    }
}
