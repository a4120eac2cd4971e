/*
 * Loads payment data and exposes it, together with one-off loading and navigation events, to the
 * payment method screen. paymentsInfoEvent holds the latest payments info, paymentsInfoMediator
 * re-emits it, and events carries outcomes the screen reacts to.
 * tryLoadAvailablePaymentOptionsOnly suspends, so it must run inside a coroutine. The Allaren
 * navigation reads its agreement text from the last loaded payments info, so it depends on an
 * earlier load. handleExtras accepts only PaymentMethodExtras.
 */
package com.mitavik.account.ui.paymentmethod

import androidx.lifecycle.map
import com.mitavik.account.domain.usecase.payments.UpdateDetachedChangePaymentMethodModelUseCase
import com.mitavik.account.ui.analytics.AccountAnalyticsManager
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.usecases.account.GetPaymentMethodsUseCase
import com.mitavik.core.domain.usecases.account.GetPaymentOptionsUseCase
import com.mitavik.core.domain.usecases.account.UpdateAccountHasPaymentMethodUseCase
import com.mitavik.core.domain.usecases.migration.IsMigrationCompletedUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.models.paymentmethod.PaymentMethodTypeUiModel
import com.mitavik.core.presentation.models.paymentmethod.PaymentMethodUiModel
import com.mitavik.core.presentation.models.paymentmethod.UserPaymentsInfoUiModel
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import kotlinx.coroutines.withContext

class PaymentMethodViewModel(
    val getPaymentMethodsUseCase: GetPaymentMethodsUseCase,
    val getPaymentOptionsUseCase: GetPaymentOptionsUseCase,
    val updateDetachedChangePaymentMethodModelUseCase: UpdateDetachedChangePaymentMethodModelUseCase,
    val updateAccountHasPaymentMethodUseCase: UpdateAccountHasPaymentMethodUseCase,
    val isMigrationCompletedUseCase: IsMigrationCompletedUseCase,
    val accountAnalyticsManager: AccountAnalyticsManager,
    val coroutineContextProvider: CoroutineContextProvider
) : BaseViewModel() {

    @JvmField
    var paymentMethodType: PaymentMethodTypeUiModel? = null

    val paymentsInfoEvent = SingleLiveEvent<UserPaymentsInfoUiModel?>()
    /**
     * The identity map yields a LiveData that re-emits each value paymentsInfoEvent holds.
     */
    val paymentsInfoMediator =
        paymentsInfoEvent.map { paymentsInfo -> paymentsInfo }

    val events = SingleLiveEvent<PaymentMethodEvent>()

    /**
     * Fetches only the available options on the io dispatcher, then publishes the result on the
     * caller's context; RetryLoadPaymentsAction uses it as a fallback after a failed full load.
     */
    suspend fun tryLoadAvailablePaymentOptionsOnly() {
        val result = withContext(coroutineContextProvider.ioDispatcher) { getPaymentOptionsUseCase.getPaymentOptions() }
        when (result.state) {
            ResourceStatus.SUCCESS -> {

                val resultData = result.value
                // A success that carries no value is reported as a failure with no error attached.
                if (resultData != null) {
                    val paymentMethodsUiModel = PaymentMethodUiModel.fromResult(resultData)
                    // Cards, direct debit and PayPal stay null because this path loads no saved
                    // methods.
                    paymentsInfoEvent.value = UserPaymentsInfoUiModel(
                        cards = null,
                        directDebit = null,
                        payPal = null,
                        availablePaymentMethods = paymentMethodsUiModel,
                        allarenAgreementText = paymentMethodsUiModel.allarenTerms,
                    )
                    // The finish event is sent after the info is set, so the data is already in
                    // place when observers react to it.
                    events.value = PaymentMethodEvent.LoadingFinished
                } else {
                    events.value = PaymentMethodEvent.LoadingFailed(null)
                }
            }
            ResourceStatus.ERROR -> events.value = PaymentMethodEvent.LoadingFailed(result.error)
            else -> throw IllegalStateException()
        }
    }

    fun setPaymentMethodType(paymentMethodType: PaymentMethodTypeUiModel?) {
        this.paymentMethodType = paymentMethodType
        // Re-setting the current value makes observers run again, so the screen redraws with the
        // new type selected.
        paymentsInfoEvent.value = paymentsInfoEvent.value
    }

    /**
     * Opens the flow that adds the chosen type. Once the migration is completed only the dialog
     * that payment methods are disabled shows. A null type does nothing.
     */
    fun onPaymentMethodClickAction(type: PaymentMethodTypeUiModel?) {
        // The migration check runs before the type is examined, so once migration is completed
        // even a null type shows the disabled dialog.
        if (isMigrationCompletedUseCase.isMigrationCompleted()) {
            events.value = PaymentMethodEvent.ShowDisabledDialogDueToMigration
            return
        }
        events.value = when (type) {
            PaymentMethodTypeUiModel.METHOD_TYPE_DEBIT_CARD -> PaymentMethodEvent.NavigateToDirectDebit
            PaymentMethodTypeUiModel.METHOD_TYPE_DEBIT_CARD_IDEAL -> PaymentMethodEvent.NavigateToBankSelection
            PaymentMethodTypeUiModel.METHOD_TYPE_CREDIT_CARD -> PaymentMethodEvent.NavigateToAddCreditCard
            PaymentMethodTypeUiModel.METHOD_TYPE_PAYPAL -> PaymentMethodEvent.LaunchPayPalBillingAgreementFlow
            // The text comes from the last loaded payments info and falls back to an empty string
            // if nothing is loaded or the text is null.
            PaymentMethodTypeUiModel.METHOD_TYPE_ALLAREN -> PaymentMethodEvent.NavigateToAllarenDirectDebit(
                paymentsInfoEvent.value?.allarenAgreementText.orEmpty()
            )
            // Returns from the whole function, so no event is sent.
            null -> return
        }
    }

    /**
     * Any other extras, including null, throw; the detached model inside may itself be null and is
     * passed on as is.
     */
    override fun handleExtras(extras: Extras?) {
        if (extras is PaymentMethodExtras) {
            updateDetachedChangePaymentMethodModelUseCase.updateDetachedChangePaymentMethodModel(extras.detachedActionModel)
        } else {
            throw IllegalArgumentException("PaymentMethodExtras are required")
        }
    }
}
