/*
 * Runs the two steps of adding PayPal as a payment method and reports each step to the screen as
 * an event on paymentEvents. First it fetches a token and turns it into a launch model. Later it
 * stores the billing agreement that the caller passes in. Each step posts Loading, runs its use
 * case on the IO dispatcher inside a coroutine, then posts a result event. Only the store step
 * reports its outcome to analytics.
 */
package com.mitavik.account.ui.paymentmethod.paypal

import com.mitavik.account.domain.usecase.GetUiCultureByCountryConfigurationUseCase
import com.mitavik.account.domain.usecase.payments.GetPayPalTokenUseCase
import com.mitavik.account.domain.usecase.payments.StorePayPalUseCase
import com.mitavik.account.ui.analytics.AccountAnalyticsManager
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.paymentmethod.PaymentMethodType
import com.mitavik.core.domain.models.paymentmethod.paypal.PayPalBillingAgreement
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.service.paypal.model.LaunchPayPalBillingAgreementModel
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PayPalViewModel constructor(
    val analyticsManager: AccountAnalyticsManager,
    private val payPalTokenUseCase: GetPayPalTokenUseCase,
    private val uiCultureByCountryConfigurationUseCase: GetUiCultureByCountryConfigurationUseCase,
    private val storePayPalUseCase: StorePayPalUseCase,
    private val coroutineContextProvider: CoroutineContextProvider
) : BaseViewModel() {
    /**
     * Every write after a background call comes after withContext returns, so none happens on the
     * IO dispatcher.
     */
    internal val paymentEvents = SingleLiveEvent<PayPalEvent>()

    fun getPayPalPaymentMethodToken() {
        paymentEvents.value = PayPalEvent.Loading
        launch {
            val resource = withContext(coroutineContextProvider.ioDispatcher) {
                payPalTokenUseCase.getPayPalToken()
            }
            // Any state other than SUCCESS, not only an error, becomes Failed carrying
            // resource.error.
            when (resource.state) {
                ResourceStatus.SUCCESS -> {
                    // A null value or null token becomes an empty string, and the launch event is
                    // still posted with it.
                    val token = resource.value?.token.orEmpty()
                    // This call is made on the coroutine's own context, not on the IO dispatcher.
                    val uiCulture = uiCultureByCountryConfigurationUseCase.getUiCulture()
                    paymentEvents.value = PayPalEvent.LaunchBillingAgreement(
                        LaunchPayPalBillingAgreementModel(token, uiCulture)
                    )
                }
                else -> paymentEvents.value = PayPalEvent.Failed(resource.error)
            }
        }
    }

    fun onPaymentProviderSuccess(agreement: PayPalBillingAgreement) {
        paymentEvents.value = PayPalEvent.Loading
        launch {
            val resource = withContext(coroutineContextProvider.ioDispatcher) {
                // Only the agreement's nonce and email are sent.
                storePayPalUseCase.storePayPal(agreement.nonce, agreement.email)
            }
            // Only SUCCESS and ERROR are handled; any other state throws IllegalStateException
            // inside the coroutine.
            when (resource.state) {
                ResourceStatus.SUCCESS -> {
                    analyticsManager.trackCompleteChangePaymentMethod(
                        PaymentMethodType.METHOD_TYPE_PAYPAL, isSuccess = true
                    )
                    paymentEvents.value = PayPalEvent.StorePayPalSuccess
                }
                ResourceStatus.ERROR -> {
                    analyticsManager.trackCompleteChangePaymentMethod(
                        PaymentMethodType.METHOD_TYPE_PAYPAL, isSuccess = false
                    )
                    paymentEvents.value = PayPalEvent.StorePayPalFailed(resource.error)
                }
                else -> throw IllegalStateException()
            }
        }
    }
}
