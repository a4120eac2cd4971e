package com.mitavik.onboarding.ui.registration.paymentmethods

import android.view.View
import com.mitavik.core.domain.models.account.ClientType
import kotlinx.coroutines.launch

class OnContinueClickListener(private val activity: PaymentMethodsActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        val paymentMethodsViewModel = activity.paymentMethodsViewModel
        // Current logic for skip payment method:
        // Make a call to the registration user & mark registration flag as active user
        if (paymentMethodsViewModel.checkIfSkipPaymentMethodEnabledUseCase.isSkipPaymentMethodEnabled()) {
            paymentMethodsViewModel.updateSelectedPaymentMethodUseCase
                .updateSelectedPaymentMethod(paymentMethodType = null)
            val analyticsManager = paymentMethodsViewModel.onBoardingAnalyticsManager
            analyticsManager.trackSignupFinished()
            paymentMethodsViewModel.markAccountRegistrationAsActiveUseCase.execute()
            val clientType = paymentMethodsViewModel.getClientTypeUseCase.getClientType()
            when (clientType) {
                ClientType.PRIVATE -> analyticsManager.adjustProvider.trackEvent("ihvnvq")
                ClientType.BUSINESS -> analyticsManager.adjustProvider.trackEvent("b9c9b8")
                else -> Unit
            }
            paymentMethodsViewModel.events.value = PaymentMethodsEvent.Loading
            paymentMethodsViewModel.launch { paymentMethodsViewModel.updatePushTokenAndRetrieveUserAccount() }
            return
        }
    }
}
