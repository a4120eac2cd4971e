/*
 * Drives the credit card screen through a single stream of CreditCardEvent values.
 * loadCreditCardUrl first queues Loading, then fetches the session and the active account on the
 * IO dispatcher and posts either a success with the URL and headers or a failure. The remaining
 * callbacks report later stages of content loading and card verification by setting the event
 * directly. The two verification outcomes are also sent to analytics.
 */
package com.mitavik.account.ui.paymentmethod.creditcard

import com.mitavik.account.domain.usecase.payments.GetCreditCardSessionUseCase
import com.mitavik.account.ui.analytics.AccountAnalyticsManager
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.usecases.account.GetActiveAccountUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.mitavik.core.domain.models.paymentmethod.PaymentMethodType

class CreditCardViewModel(
    val creditCardSessionUseCase: GetCreditCardSessionUseCase,
    val accountAnalyticsManager: AccountAnalyticsManager,
    val coroutineContextProvider: CoroutineContextProvider,
    val activeAccountUseCase: GetActiveAccountUseCase,
) : BaseViewModel() {

    /**
     * Every stage of the flow goes through this one stream: it is posted from background work and
     * set directly by the callbacks.
     */
    val creditCardEvents: SingleLiveEvent<CreditCardEvent> = SingleLiveEvent()

    fun loadCreditCardUrl(extras: Extras?) {
        // Loading is queued before the session request begins.
        creditCardEvents.postValue(CreditCardEvent.Loading)
        launch {
            withContext(coroutineContextProvider.ioDispatcher) {
                val creditCardSession = creditCardSessionUseCase.getCreditCardSession()
                val status = creditCardSession.state
                // ERROR passes on the session's error, SUCCESS builds the success event, and any
                // other state becomes a failure with a null error.
                val event = when (status) {
                    ResourceStatus.ERROR -> {
                        CreditCardEvent.LoadingSessionFailed(creditCardSession.error)
                    }

                    ResourceStatus.SUCCESS -> {
                        val account = activeAccountUseCase.getActiveAccount()
                        // A SUCCESS whose value is null is reported as a failure with no
                        // exception.
                        creditCardSession.value?.run {
                            val pmAuthenticationToken = account?.token
                            // For example, an account whose token is "abc" gives
                            // {PmAuthenticationToken=abc}, while no account or a null token gives
                            // an empty map.
                            val extraHeaders = if (pmAuthenticationToken != null) {
                                mapOf("PmAuthenticationToken" to pmAuthenticationToken)
                            } else {
                                mapOf()
                            }
                            CreditCardEvent.LoadingSessionSuccess(url, extraHeaders)
                        } ?: CreditCardEvent.LoadingSessionFailed(null)
                    }

                    else -> {
                        CreditCardEvent.LoadingSessionFailed(null)
                    }
                }
                // This runs on the IO dispatcher, so the event is posted rather than set.
                creditCardEvents.postValue(event)
            }
        }
    }

    fun onContentLoadingSuccess() {
        // Unlike the session result, these callbacks assign the value directly instead of posting
        // it.
        creditCardEvents.value = CreditCardEvent.ContentReady
    }

    fun onContentLoadingFailed() {
        creditCardEvents.value = CreditCardEvent.ContentLoadingFailed
    }

    fun onCreditCardVerificationSuccess() {
        // Analytics is recorded before the event is emitted, and isSuccess tells the two outcomes
        // apart. Cancellation is not tracked.
        accountAnalyticsManager.trackCompleteChangePaymentMethod(PaymentMethodType.METHOD_TYPE_CREDIT_CARD, isSuccess = true)
        creditCardEvents.value = CreditCardEvent.VerificationSuccess
    }

    fun onCreditCardVerificationFailed() {
        accountAnalyticsManager.trackCompleteChangePaymentMethod(PaymentMethodType.METHOD_TYPE_CREDIT_CARD, isSuccess = false)
        creditCardEvents.value = CreditCardEvent.VerificationFailed
    }

    fun onCreditCardVerificationCanceled() {
        creditCardEvents.value = CreditCardEvent.VerificationCanceled
    }
}
