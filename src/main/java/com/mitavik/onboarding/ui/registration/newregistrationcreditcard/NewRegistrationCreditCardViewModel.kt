/*
 * Drives the credit card registration screen through one stream of events. Loading the session
 * first sets Loading, then fetches the session on the IO dispatcher and posts a success event (URL
 * plus authorization headers) or a failure event. Screen callbacks for page content and card
 * verification each set one matching event, and analytics errors go to the onboarding manager. The
 * use cases are public so LoadCreditCardUrlAction can run the same request through this view
 * model.
 */
package com.mitavik.onboarding.ui.registration.newregistrationcreditcard

import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.models.analytics.AnalyticsError
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.onboarding.domain.usecase.GetAuthorizationHeadersUseCase
import com.mitavik.onboarding.domain.usecase.creditcard.GetCreditCardSessionUseCase
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class NewRegistrationCreditCardViewModel(
    val onBoardingAnalyticsManager: OnBoardingAnalyticsManager,
    val getCreditCardSessionUseCase: GetCreditCardSessionUseCase,
    val getAuthorizationHeadersUseCase: GetAuthorizationHeadersUseCase
) : BaseViewModel() {
    /**
     * Every screen state passes through this stream: main-thread methods assign value, and work on
     * IO threads uses postValue.
     */
    val events: SingleLiveEvent<NewRegistrationCreditCardEvent> = SingleLiveEvent()
    fun loadCreditCardUrl(isRetry: Boolean?) {
        // Loading is set synchronously before the request starts, so observers always see it
        // before any result posted from the IO thread.
        events.value = NewRegistrationCreditCardEvent.Loading
        launch {
            withContext(Dispatchers.IO) {
                val response = getCreditCardSessionUseCase.getCreditCardSession()
                // States other than SUCCESS and ERROR throw, and then no result event follows
                // Loading.
                when (response.state) {
                    ResourceStatus.SUCCESS -> {
                        events.postValue(NewRegistrationCreditCardEvent.LoadingSessionSuccess(
                                response.value!!.url,
                                getAuthorizationHeadersUseCase.getHeaders()
                        ))
                    }

                    ResourceStatus.ERROR -> {
                        events.postValue(NewRegistrationCreditCardEvent.LoadingSessionFailed(response.error))
                    }

                    else -> throw IllegalStateException()
                }
            }
        }
    }

    /**
     * These callbacks assign value directly, which LiveData allows only on the main thread.
     */
    fun onContentLoadingSuccess() {
        events.value = NewRegistrationCreditCardEvent.ContentReady
    }

    fun onContentLoadingFailed() {
        events.value = NewRegistrationCreditCardEvent.ContentLoadingFailed
    }

    fun onCreditCardVerificationSuccess() {
        events.value = NewRegistrationCreditCardEvent.VerificationSuccessAndGoToPaymentMethodAdded
    }

    fun onCreditCardVerificationFailed() {
        events.value = NewRegistrationCreditCardEvent.VerificationFailed
    }

    fun onCreditCardVerificationCanceled() {
        events.value = NewRegistrationCreditCardEvent.VerificationCanceled
    }

    /**
     * The error is passed unchanged to the analytics manager.
     */
    fun trackRegistrationCreditCardError(error: AnalyticsError) {
        onBoardingAnalyticsManager.trackRegistrationError(error)
    }
}
