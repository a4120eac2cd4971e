/*
 * Handles taps on the continue button of the account-created screen, using state the view model
 * set up in initialize. When the account was created, it logs the result, marks the screen in
 * progress and reruns the push-token update and active-account identification in the view model's
 * scope, posting success or failure. Otherwise it asks to restart adding a payment method. It only
 * posts events; observers of viewModel.events act on them.
 */
package com.mitavik.onboarding.ui.registration.newregistrationaccountcreated

import android.view.View
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.account.ClientType
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ContinueButtonClickHandler(private val activity: NewRegistrationAccountCreatedActivity) :
    (View) -> Unit {
    override fun invoke(view: View) {
        with(activity) {
            // extras and clientType are lateinit, so a tap before initialize has run throws
            // UninitializedPropertyAccessException.
            val accountCreated = viewModel.extras.accountCreated
            val events = viewModel.events
            val analytics = viewModel.analyticsManager
            if (accountCreated) {
                val clientType = viewModel.clientType
                analytics.trackNextSucceeded(clientType == ClientType.PRIVATE)
                // Posted before launching so that a back press during the calls sees InProgress
                // and restarts the payment step instead of showing the close dialog.
                events.value = NewRegistrationAccountCreatedEvent.InProgress.UserAccountRetrieval
                viewModel.launch {
                    withContext(viewModel.coroutineContextProvider.ioDispatcher) {
                        viewModel.updatePushTokenUseCase.updatePushToken()
                    }
                    val resource = withContext(viewModel.coroutineContextProvider.ioDispatcher) {
                        viewModel.getIdentifyForActiveAccountUseCase.identifyActiveAccount(null)
                    }
                    // A SUCCESS whose value is false or null counts as a failure, and any state
                    // other than SUCCESS or ERROR throws IllegalStateException.
                    when (resource.state) {
                        ResourceStatus.SUCCESS -> {
                            if (resource.value == true) {
                                viewModel.setAccountActiveUseCase.setAccountActive()
                                viewModel.events.value =
                                    NewRegistrationAccountCreatedEvent.Success.StoreUserAccount
                            } else {
                                viewModel.events.value =
                                    NewRegistrationAccountCreatedEvent.Failed.StoreUserAccount
                            }
                        }
                        ResourceStatus.ERROR -> {
                            viewModel.events.value =
                                NewRegistrationAccountCreatedEvent.Failed.StoreUserAccount
                        }
                        else -> throw IllegalStateException()
                    }
                }
            } else {
                analytics.logSimpleEvent("ClickedRetryUnsuccAdded")
                events.value = NewRegistrationAccountCreatedEvent.RestartAddPaymentMethod
            }
        }
    }
}
