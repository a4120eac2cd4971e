/*
 * Reloads the user's saved payment methods and available options each time it is invoked. It first
 * emits ShowLoading, then fetches on the io dispatcher inside a coroutine launched on the view
 * model. It maps the domain result into UI models, sets paymentsInfoEvent, and then emits
 * LoadingFinished. On error, it marks the account as having no payment method when the API code is
 * NO_PAYMENT_ADDED. It then falls back to the options-only load, which sends its own finish or
 * failure event.
 */
package com.mitavik.account.ui.paymentmethod

import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.network.ApiErrorCode
import com.mitavik.core.presentation.models.paymentmethod.CreditCardUiModel
import com.mitavik.core.presentation.models.paymentmethod.DirectDebitUiModel
import com.mitavik.core.presentation.models.paymentmethod.PayPalUiModel
import com.mitavik.core.presentation.models.paymentmethod.PaymentMethodTypeUiModel
import com.mitavik.core.presentation.models.paymentmethod.PaymentMethodUiModel
import com.mitavik.core.presentation.models.paymentmethod.PaymentMethodsUiModel
import com.mitavik.core.presentation.models.paymentmethod.UserPaymentsInfoUiModel
import com.mitavik.core.domain.ResourceStatus
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implementing the function type lets an instance be passed wherever a plain no-argument callback
 * is expected.
 */
class RetryLoadPaymentsAction(
    val activity: PaymentMethodActivity
) : () -> Unit {
    override fun invoke() {
        // The view model is read from the activity on each call, not captured when the action is
        // created.
        val viewModel = activity.paymentMethodViewModel
        viewModel.events.value = PaymentMethodEvent.ShowLoading
        viewModel.launch {
            val result = withContext(viewModel.coroutineContextProvider.ioDispatcher) {
                viewModel.getPaymentMethodsUseCase.invoke()
            }
            when (result.state) {
                ResourceStatus.SUCCESS -> {
                    val resultData = result.value
                    // Unlike the options-only load, a success with no value still publishes null
                    // info and reports LoadingFinished.
                    val uiModel =  if (resultData == null) {
                        null
                    } else {
                        val mappedCCards = resultData.cards?.map {
                            CreditCardUiModel(
                                it.cardBrand,
                                it.last4Digits,
                                it.expiryMonth,
                                it.expiryYear,
                                it.cardStatus
                            )
                        }
                        val mappedDDebit = resultData.directDebit?.let {
                            DirectDebitUiModel(
                                accountHolder = it.accountHolder,
                                iban = it.iban,
                                countryCode = it.countryCode
                            )
                        }
                        val mappedPPal = resultData.payPal?.let {
                            PayPalUiModel(it.email)
                        }
                        // Each domain option is converted with fromDomain, and its progress
                        // indicator starts disabled.
                        val availableOptions = PaymentMethodsUiModel(resultData.availablePaymentMethods.map {
                            val paymentOptionType = PaymentMethodTypeUiModel.fromDomain(it)
                            PaymentMethodUiModel(paymentOptionType, isProgressEnabled = false)
                        }, "")
                        UserPaymentsInfoUiModel(
                            mappedCCards,
                            mappedDDebit,
                            mappedPPal,
                            availableOptions,
                            resultData.allarenTerms
                        )
                    }
                    viewModel.paymentsInfoEvent.value = uiModel
                    viewModel.events.value = PaymentMethodEvent.LoadingFinished
                }
                ResourceStatus.ERROR -> {
                    val error = result.error
                    // The safe cast makes any non-API error count as not being the no-payment
                    // case.
                    val isNoPaymentAddedError = (error as? CoreResourceException.ApiError)?.errorCode == ApiErrorCode.NO_PAYMENT_ADDED.code
                    if (isNoPaymentAddedError) {
                        // Mark the account as having no payment method.
                        viewModel.updateAccountHasPaymentMethodUseCase.updateAccountHasPaymentMethod(false)
                    }
                    // This fallback runs for every error and suspends within the same coroutine;
                    // its own events replace the pending ShowLoading.
                    viewModel.tryLoadAvailablePaymentOptionsOnly()
                }
                else -> throw IllegalStateException()
            }
        }
    }
}
