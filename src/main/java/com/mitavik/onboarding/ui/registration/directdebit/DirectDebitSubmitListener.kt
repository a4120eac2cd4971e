package com.mitavik.onboarding.ui.registration.directdebit

import android.view.View
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.paymentmethod.PaymentMethodType
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class DirectDebitSubmitListener(private val activity: DirectDebitActivity) : (View) -> Unit {

    override fun invoke(view: View) {
        val viewModel = activity.viewModel
        // Set before launching, so the loading state shows before the store call starts.
        viewModel.events.value = DirectDebitEvent.Loading
        viewModel.launch {

            // The store call runs on the IO dispatcher. withContext returns to the launching
            // context before events.value is assigned.
            val deferredStoreDirectDebit = withContext(viewModel.coroutineContextProvider.ioDispatcher) {
                viewModel.storeDirectDebitUseCase.storeDirectDebit(viewModel.directDebit)
            }

            when (deferredStoreDirectDebit.state) {
                ResourceStatus.SUCCESS -> {
                    viewModel.onBoardingAnalyticsManager.logSimpleEvent("EnteredIBAN")
                    val paymentMethodType = PaymentMethodType.METHOD_TYPE_DEBIT_CARD
                    viewModel.onBoardingAnalyticsManager.trackPaymentMethodChange(paymentMethodType, true)
                    viewModel.events.value = DirectDebitEvent.DirectDebitAddedAndGoToPaymentMethodAdded
                }
                // Here the Error event is sent before tracking. On success, analytics run before
                // navigation.
                ResourceStatus.ERROR -> {
                    viewModel.events.value = DirectDebitEvent.Error(deferredStoreDirectDebit.error)
                    val paymentMethodType = PaymentMethodType.METHOD_TYPE_DEBIT_CARD
                    viewModel.onBoardingAnalyticsManager.trackPaymentMethodChange(paymentMethodType, false)
                }
                else -> throw IllegalStateException()
            }
        }
    }
}
