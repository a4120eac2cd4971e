/*
 * Starts loading the payment-methods screen by calling setupScreen with null inside the view
 * model's coroutine scope.
 */
package com.mitavik.onboarding.ui.registration.newregistrationpaymentmethods

import kotlinx.coroutines.launch

class LoadPaymentMethodsAction(private val activity: NewRegistrationPaymentMethodsActivity) : Function0<Unit> {
    override fun invoke() {
        with(activity.paymentMethodsViewModel) {
            launch {
                setupScreen(null)
            }
        }
    }
}
