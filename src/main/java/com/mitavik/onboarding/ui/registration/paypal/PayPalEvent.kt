/*
 * Closed set of one-shot events for the PayPal screen, from loading and failure through launching
 * the billing agreement to its outcome, cancellation and back navigation.
 */
package com.mitavik.onboarding.ui.registration.paypal

import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.domain.exceptions.ResourceException
import com.mitavik.core.service.paypal.model.LaunchPayPalBillingAgreementModel

sealed class PayPalEvent {
    class LaunchBillingAgreement(val model: LaunchPayPalBillingAgreementModel) : PayPalEvent()
    object Loading : PayPalEvent()
    data class Failed(val error: ResourceException?) : PayPalEvent()
    /**
     * Carries the billing-agreement error that onPaymentProviderFailed casts from the provider's
     * exception.
     */
    data class PaymentProviderFailed(val error: CoreResourceException.PayPalBillingAgreementError?) :
        PayPalEvent()

    object Canceled : PayPalEvent()
    object BillingAgreementSuccess : PayPalEvent()
    object OnBackPressed : PayPalEvent()
}
