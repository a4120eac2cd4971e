/*
 * Saves the view model's direct debit when the view is clicked. It signals loading, runs the store
 * use case on the IO dispatcher, then records the outcome in analytics and turns it into a Saved
 * or Error event.
 */
package com.mitavik.account.ui.paymentmethod.directdebit

import android.view.View
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.paymentmethod.PaymentMethodType
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class StoreDirectDebitClickListener(private val activity: DirectDebitActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val viewModel = activity.viewModel
        // Set before the coroutine starts, so observers can show loading at once.
        viewModel.events.value = DirectDebitEvent.Loading
        viewModel.launch {
            // Only the store call runs on IO. After withContext returns, the rest runs back on the
            // launching context, where the events are set.
            val resource = withContext(viewModel.coroutineContextProvider.getIoDispatcher()) {
                viewModel.storeDirectDebitUseCase.storeDirectDebit(viewModel.directDebit)
            }
            when (resource.state) {
                ResourceStatus.SUCCESS -> {
                    viewModel.accountAnalyticsManager.trackCompleteChangePaymentMethod(
                        PaymentMethodType.METHOD_TYPE_DEBIT_CARD,
                        true
                    )
                    viewModel.events.value = DirectDebitEvent.Saved
                }
                ResourceStatus.ERROR -> {
                    viewModel.accountAnalyticsManager.trackCompleteChangePaymentMethod(
                        PaymentMethodType.METHOD_TYPE_DEBIT_CARD,
                        false
                    )
                    viewModel.events.value = DirectDebitEvent.Error(resourceException = resource.error)
                }
                else -> {
                    // Any resource state other than SUCCESS or ERROR ends the coroutine with this
                    // exception.
                    throw IllegalStateException()
                }
            }
        }
    }
}
