/*
 * Fetches a credit card session on the IO dispatcher and posts the result to the activity's view
 * model event stream. On success it posts the session URL together with the authorization headers,
 * and on error it posts the response error. As a no-argument function, it can be passed anywhere a
 * plain callback is expected.
 */
package com.mitavik.onboarding.ui.registration.newregistrationcreditcard

import com.mitavik.core.domain.ResourceStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Reloads the credit card session without emitting a Loading event first.
internal class LoadCreditCardUrlAction(private val activity: NewRegistrationCreditCardActivity) : () -> Unit {
    /**
     * The coroutine runs in the view model's scope, not the activity's, and uses the view model's
     * use cases and event stream.
     */
    override fun invoke() {
        val viewModel = activity.viewModel
        viewModel.launch {
            withContext(Dispatchers.IO) {
                val response = viewModel.getCreditCardSessionUseCase.getCreditCardSession()
                // Any state other than SUCCESS or ERROR throws inside the coroutine, so no event
                // is posted for it.
                when (response.state) {
                    ResourceStatus.SUCCESS -> {
                        // postValue is used because this runs on an IO thread, and LiveData hands
                        // the value over to the main thread.
                        viewModel.events.postValue(NewRegistrationCreditCardEvent.LoadingSessionSuccess(
                            response.value!!.url,
                            viewModel.getAuthorizationHeadersUseCase.getHeaders()
                        ))
                    }

                    ResourceStatus.ERROR -> {
                        viewModel.events.postValue(NewRegistrationCreditCardEvent.LoadingSessionFailed(response.error))
                    }

                    else -> throw IllegalStateException()
                }
            }
        }
    }
}
