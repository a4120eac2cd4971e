package com.mitavik.onboarding.ui.registration.paymentmethods

import kotlinx.coroutines.launch

class ReloadPaymentMethodsAction(private val activity: PaymentMethodsActivity) : () -> Unit {
    override fun invoke() {
        val paymentMethodsViewModel = activity.paymentMethodsViewModel
        paymentMethodsViewModel.launch { paymentMethodsViewModel.loadPaymentMethods() }
    }
}
