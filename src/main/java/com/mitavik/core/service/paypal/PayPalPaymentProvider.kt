package com.mitavik.core.service.paypal

import androidx.appcompat.app.AppCompatActivity
import com.mitavik.core.service.paypal.model.LaunchPayPalBillingAgreementModel

/**
 * Starts a PayPal billing agreement. The outcome is reported through the listener, not returned.
 */
interface PayPalPaymentProvider {

    /**
     * Launches PayPal billing agreement.
     *
     * @param activity Activity launching the PayPal billing agreement.
     * @param model Model containing required data to launch a PayPal billing agreement.
     * @param listener Listener listening on result from PayPal API.
     */
    fun launchBillingAgreement(
        activity: AppCompatActivity,
        model: LaunchPayPalBillingAgreementModel,
        listener: PayPalPaymentProviderListener
    )
}
