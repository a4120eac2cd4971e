/*
 * Handles a click on the direct-debit submit view by storing the view model's direct debit off the
 * caller's dispatcher, then posting a success or error event and recording analytics. All state
 * and dependencies are read through the activity's view model, so the activity must have it ready
 * before the listener runs.
 */
package com.mitavik.onboarding.ui.registration.directdebit

import android.view.View
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.paymentmethod.PaymentMethodType
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class DirectDebitSubmitListener(private val activity: DirectDebitActivity) : (View) -> Unit {

    override fun invoke(view: View) {
        val viewModel = activity.viewModel
        // Loading is posted before the coroutine starts, so the screen can show progress while the
        // store call runs.
        viewModel.events.value = DirectDebitEvent.Loading
        viewModel.launch {

            // withContext runs only the store call on the IO dispatcher; the event writes below
            // run back in the coroutine's own context.
            val resource = withContext(viewModel.coroutineContextProvider.ioDispatcher) {
                viewModel.storeDirectDebitUseCase.storeDirectDebit(viewModel.directDebit)
            }

            // Only SUCCESS and ERROR are handled; any other status throws IllegalStateException
            // inside the launched coroutine.
            when (resource.state) {
                ResourceStatus.SUCCESS -> {
                    viewModel.onBoardingAnalyticsManager.logSimpleEvent("EnteredIBAN")
                    viewModel.onBoardingAnalyticsManager.trackPaymentMethodChange(PaymentMethodType.METHOD_TYPE_DEBIT_CARD, true)
                    viewModel.events.value = DirectDebitEvent.DirectDebitAddedAndGoToPaymentMethodAdded
                }
                ResourceStatus.ERROR -> {
                    viewModel.events.value = DirectDebitEvent.Error(resource.error)
                    // Failure is tracked with false, matching the true used on success.
                    viewModel.onBoardingAnalyticsManager.trackPaymentMethodChange(PaymentMethodType.METHOD_TYPE_DEBIT_CARD, false)
                }
                else -> throw IllegalStateException()
            }
        }
    }
}
