/*
 * Drives the credit card registration screen by turning session loading and the screen's content
 * and verification callbacks into CreditCardEvent values on one events stream. loadCreditCardUrl
 * emits Loading and then starts the session fetch, whose result arrives later as
 * LoadingSessionSuccess with a URL or as LoadingSessionFailed. Each remaining callback maps one
 * outcome to one event.
 */
package com.mitavik.onboarding.ui.registration.creditcard

import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.onboarding.domain.usecase.creditcard.GetCreditCardSessionUseCase
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CreditCardViewModel(
    val analyticsManager: OnBoardingAnalyticsManager,
    private val getCreditCardSessionUseCase: GetCreditCardSessionUseCase,
) : BaseViewModel() {

    /**
     * Every state change leaves through this one stream; all methods except the session fetch set
     * it with value directly, so they must be called on the main thread.
     */
    val events = SingleLiveEvent<CreditCardEvent>()

    @Suppress("UNUSED_PARAMETER")
    fun loadCreditCardUrl(extras: Extras?) {
        // Loading is set synchronously before the fetch starts, so observers get it before any
        // posted session result.
        events.value = CreditCardEvent.Loading
        loadCreditCardSession()
    }

    fun onContentLoadingSuccess() {
        events.value = CreditCardEvent.ContentReady
    }

    fun onContentLoadingFailed() {
        events.value = CreditCardEvent.ContentLoadingFailed
    }

    fun onCreditCardVerificationSuccess() {
        events.value = CreditCardEvent.VerificationSuccessAndGoToPaymentMethodAdded
    }

    fun onCreditCardVerificationFailed() {
        events.value = CreditCardEvent.VerificationFailed
    }

    fun onCreditCardVerificationCanceled() {
        events.value = CreditCardEvent.VerificationCanceled
    }

    // Fetches the session on the IO dispatcher without emitting a loading event first.
    fun loadCreditCardSession() {
        launch {
            // The result is sent with postValue because this block runs off the main thread on the
            // IO dispatcher.
            withContext(Dispatchers.IO) {
                val creditCardSessionResults = getCreditCardSessionUseCase.getCreditCardSession()
                // Only SUCCESS and ERROR are handled; any other state throws IllegalStateException
                // inside the coroutine.
                when (creditCardSessionResults.state) {
                    // On SUCCESS the value must be non-null, since the !! throws
                    // NullPointerException when it is missing.
                    ResourceStatus.SUCCESS -> events.postValue(
                        CreditCardEvent.LoadingSessionSuccess(
                            url = creditCardSessionResults.value!!.url,
                        ),
                    )

                    // The use case's error is forwarded unchanged so observers can act on it.
                    ResourceStatus.ERROR -> events.postValue(
                        CreditCardEvent.LoadingSessionFailed(
                            exception = creditCardSessionResults.error,
                        ),
                    )

                    else -> throw IllegalStateException()
                }
            }
        }
    }
}
