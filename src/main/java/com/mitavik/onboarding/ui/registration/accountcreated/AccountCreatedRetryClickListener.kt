/*
 * Handles a retry tap on the account-created screen through the activity's view model. When the
 * view model reports the account ready to finalize, it posts an in-progress event, refreshes the
 * push token and then identifies the active account, both on the IO dispatcher, and posts success
 * or failure to the view model's events. Otherwise it logs an analytics event and asks the screen
 * to restart adding a payment method.
 */
package com.mitavik.onboarding.ui.registration.accountcreated

import android.view.View
import com.mitavik.core.domain.ResourceStatus
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class AccountCreatedRetryClickListener(private val activity: AccountCreatedActivity) : Function1<View, Unit> {

    override fun invoke(view: View) {
        with(activity) {
            if (viewModel.isAccountReadyToFinalize()) {
                viewModel.events.value = AccountCreatedEvent.InProgress.UserAccountRetrieval
                viewModel.launch {
                    withContext(viewModel.coroutineContextProvider.ioDispatcher) {
                        // The token update completes before identification starts, because both
                        // run one after another in the same coroutine.
                        viewModel.updatePushTokenUseCase.updatePushToken()
                    }

                    val resource = withContext(viewModel.coroutineContextProvider.ioDispatcher) {
                        viewModel.identifyForActiveAccountUseCase.identifyActiveAccount(null)
                    }

                    // Only SUCCESS with a value of exactly true marks the account active; a false
                    // or null value, or ERROR, posts the failed event, and any other status throws
                    // inside the coroutine.
                    when (resource.state) {
                        ResourceStatus.SUCCESS -> {
                            if (resource.value == true) {
                                viewModel.setAccountActiveUseCase.setAccountActive()
                                viewModel.events.value = AccountCreatedEvent.Success.StoreUserAccount
                            } else {
                                viewModel.events.value = AccountCreatedEvent.Failed.StoreUserAccount
                            }
                        }
                        ResourceStatus.ERROR -> {
                            viewModel.events.value = AccountCreatedEvent.Failed.StoreUserAccount
                        }
                        else -> throw IllegalStateException()
                    }
                }
            } else {
                // Reached when the account was not created and a stored PayPal account is not yet
                // active.
                viewModel.analyticsManager.logSimpleEvent("ClickedRetryUnsuccAdded")
                viewModel.events.value = AccountCreatedEvent.RestartAddPaymentMethod
            }
        }
    }
}
