/*
 * Lists the events the PayPal screen can receive. Objects carry no data, and the others carry an
 * optional error or the billing agreement launch model.
 */
package com.mitavik.account.ui.paymentmethod.paypal

import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.domain.exceptions.ResourceException
import com.mitavik.core.service.paypal.model.LaunchPayPalBillingAgreementModel

internal sealed class PayPalEvent {

    object Loading : PayPalEvent()

    object StorePayPalSuccess : PayPalEvent()

    data class StorePayPalFailed(val error: ResourceException?) : PayPalEvent()

    object OnBackPressed : PayPalEvent()

    /**
     * Not a data class, so two instances with the same model are not equal.
     */
    class LaunchBillingAgreement(val model: LaunchPayPalBillingAgreementModel) : PayPalEvent()

    data class PaymentProviderFailed(val error: CoreResourceException.PayPalBillingAgreementError?) : PayPalEvent()

    data class Failed(val error: ResourceException?) : PayPalEvent()

    object Canceled : PayPalEvent()
}
