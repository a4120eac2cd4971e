/*
 * Acts as a no-argument callback that asks again for the credit card session through the
 * activity's view model and posts the outcome to that model's credit card events. The work is
 * launched on the view model, and the session and account lookups run on its IO dispatcher.
 */
package com.mitavik.account.ui.paymentmethod.creditcard

import com.mitavik.core.domain.ResourceStatus
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CreditCardRetryAction(val activity: CreditCardActivity) : () -> Unit {
    // Reloads the session without posting the loading event first.
    override fun invoke() {
        with(activity.viewModel) {
            launch {
                // The session request and the account lookup both run on the IO dispatcher, so the
                // result is handed over with postValue.
                withContext(coroutineContextProvider.ioDispatcher) {
                    val creditCardSession = creditCardSessionUseCase.getCreditCardSession()
                    val status = creditCardSession.state
                    val event = when (status) {
                        ResourceStatus.ERROR -> {
                            CreditCardEvent.LoadingSessionFailed(creditCardSession.error)
                        }

                        ResourceStatus.SUCCESS -> {
                            val account = activeAccountUseCase.getActiveAccount()
                            creditCardSession.value?.run {
                                val pmAuthenticationToken = account?.token
                                // The header is added only when an active account exists and its
                                // token is non-null; otherwise an empty map is sent.
                                val extraHeaders = if (pmAuthenticationToken != null) {
                                    mapOf("PmAuthenticationToken" to pmAuthenticationToken)
                                } else {
                                    mapOf()
                                }
                                CreditCardEvent.LoadingSessionSuccess(url, extraHeaders)
                            }
                        }

                        else -> {
                            CreditCardEvent.LoadingSessionFailed(null)
                        }
                    }
                    creditCardEvents.postValue(event)
                }
            }
        }
    }
}
