package com.mitavik.onboarding.ui.registration.newregistrationpaymentmethods

import android.view.View
import com.mitavik.core.domain.models.account.ClientType
import kotlinx.coroutines.launch

/**
 * Does nothing unless skipping the payment method is enabled; then it clears the selection with
 * null and completes signup.
 */
class ContinueButtonClickListener(private val activity: NewRegistrationPaymentMethodsActivity) : Function1<View, Unit> {
    override fun invoke(it: View) {
        with(activity.paymentMethodsViewModel) {
            if (checkIfSkipPaymentMethodEnabledUseCase.execute()) {
                updateSelectedPaymentMethodUseCase.execute(null)
                analyticsManager.trackSignupFinished()
                markAccountRegistrationAsActiveUseCase.execute()
                // Adjust event tokens per client type
                when (getClientTypeUseCase.execute()) {
                    ClientType.Public -> analyticsManager.adjustProvider.trackEvent("ihvnvq")
                    ClientType.Contract -> analyticsManager.adjustProvider.trackEvent("b9c9b8")
                    else -> Unit
                }
                // Loading is posted before the coroutine starts, so progress shows while the push
                // token updates and the account is fetched.
                events.value = NewRegistrationPaymentMethodsEvent.Loading
                launch {
                    updatePushTokenAndRetrieveUserAccount()
                }
            }
        }
    }
}
