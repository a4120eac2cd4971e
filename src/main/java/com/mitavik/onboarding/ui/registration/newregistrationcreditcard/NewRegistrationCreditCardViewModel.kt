package com.mitavik.onboarding.ui.registration.newregistrationcreditcard

import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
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
    val events: SingleLiveEvent<NewRegistrationCreditCardEvent> = SingleLiveEvent()
    fun loadCreditCardUrl(clickOrigin: Extras) {
        // Emitted before the coroutine starts, so observers always see Loading ahead of the
        // success or failure event.
        events.value = NewRegistrationCreditCardEvent.Loading
        launch {
            withContext(Dispatchers.IO) {
                val response = getCreditCardSessionUseCase.getCreditCardSession()
                // Only SUCCESS and ERROR are handled; any other state throws
                // IllegalStateException.
                when (response.state) {
                    // A successful response must carry a value; the !! throws otherwise.
                    ResourceStatus.SUCCESS -> {
                        // Headers are read when the session arrives, pairing the URL with the
                        // headers current at that moment.
                        events.value = NewRegistrationCreditCardEvent.LoadingSessionSuccess(
                                response.value!!.url,
                                getAuthorizationHeadersUseCase.headers
                        )
                    }

                    ResourceStatus.ERROR -> {
                        events.value = NewRegistrationCreditCardEvent.LoadingSessionFailed(response.error)
                    }

                    else -> throw IllegalStateException()
                }
            }
        }
    }


}
