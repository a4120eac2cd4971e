/*
 * Handles a tap on the payment-methods continue button. When skipping the payment method is
 * enabled, it finishes registration without one and starts the account refresh; otherwise the tap
 * does nothing here.
 */
package com.mitavik.onboarding.ui.registration.newregistrationpaymentmethods

import android.view.View
import com.mitavik.core.domain.models.account.ClientType
import kotlinx.coroutines.launch

class ContinueButtonClickListener(private val activity: NewRegistrationPaymentMethodsActivity) : Function1<View, Unit> {
    override fun invoke(it: View) {
        with(activity.paymentMethodsViewModel) {
            if (checkIfSkipPaymentMethodEnabledUseCase.isSkipPaymentMethodEnabled()) {
                // Passing null records that no payment method was chosen.
                updateSelectedPaymentMethodUseCase.updateSelectedPaymentMethod(null)
                onBoardingAnalyticsManager.trackSignupFinished()
                markAccountRegistrationAsActiveUseCase.execute()
                // Adjust event tokens per client type
                when (getClientTypeUseCase.getClientType()) {
                    ClientType.PRIVATE -> onBoardingAnalyticsManager.adjustProvider.trackEvent("ihvnvq")
                    ClientType.BUSINESS -> onBoardingAnalyticsManager.adjustProvider.trackEvent("b9c9b8")
                    else -> Unit
                }
                // Loading is posted before the coroutine starts, so the screen shows progress
                // while the push token update and the account fetch run.
                events.value = NewRegistrationPaymentMethodsEvent.Loading
                // This launch runs in the view model's coroutine scope, so the work is tied to the
                // view model rather than to the view.
                launch {
                    updatePushTokenAndRetrieveUserAccount()
                }
            }
        }
    }
}
