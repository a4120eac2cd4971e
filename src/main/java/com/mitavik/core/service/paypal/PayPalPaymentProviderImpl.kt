/*
 * Starts a PayPal billing agreement through Braintree. It creates a Braintree fragment authorized
 * with the model's token, builds a request with the model's locale and a localized description,
 * and hands both to Braintree. In this method the listener is called only when setup throws
 * InvalidArgumentException.
 */
package com.mitavik.core.service.paypal

import androidx.appcompat.app.AppCompatActivity
import com.braintreepayments.api.BraintreeFragment
import com.braintreepayments.api.PayPal
import com.braintreepayments.api.exceptions.InvalidArgumentException
import com.braintreepayments.api.models.PayPalRequest
import com.mitavik.core.R
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.service.paypal.model.LaunchPayPalBillingAgreementModel

internal class PayPalPaymentProviderImpl : PayPalPaymentProvider {

    override fun launchBillingAgreement(
        activity: AppCompatActivity,
        model: LaunchPayPalBillingAgreementModel,
        listener: PayPalPaymentProviderListener
    ) {
        try {
            val braintreeFragment = BraintreeFragment.newInstance(activity, model.token)
            val payPalRequest = PayPalRequest().apply {
                localeCode(model.uiCulture)
                // The description string takes the app name as its format argument.
                billingAgreementDescription(activity.getString(
                    R.string.general_paypal_billing_agreement_description,
                    activity.getString(R.string.app_name)
                ))
            }
            PayPal.requestBillingAgreement(braintreeFragment, payPalRequest)
        } catch (e: InvalidArgumentException) {
            listener.onError(CoreResourceException.PayPalBillingAgreementError(e))
        }
    }
}
