/*
 * Tells PayPalViewModel which update use case to run after a completed agreement.
 */
package com.mitavik.onboarding.ui.registration.paypal

import com.mitavik.core.presentation.Extras

sealed class PayPalExtras : Extras() {
    object PayPalPaymentMethod : PayPalExtras()
    object RegisterWithPayPal : PayPalExtras()
}
