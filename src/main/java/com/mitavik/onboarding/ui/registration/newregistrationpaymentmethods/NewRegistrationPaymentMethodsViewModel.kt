/*
 * Drives the payment-method step of a new registration, publishing the loaded methods through
 * paymentMethods and one-shot screen signals through events. setupScreen first posts whether
 * skipping is enabled, then loads methods on the IO dispatcher and posts Loading followed by
 * LoadingFinished or LoadingFailed. selectPaymentMethod rebuilds the loaded list with a selection
 * flag, so it has an effect only after a successful load has filled paymentMethods.
 * updatePushTokenAndRetrieveUserAccount updates the push token before identifying the active
 * account, then posts SkipPaymentMethod or LoadingFailed. Any result state other than SUCCESS or
 * ERROR throws.
 */
package com.mitavik.onboarding.ui.registration.newregistrationpaymentmethods

import androidx.lifecycle.MutableLiveData
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.models.paymentmethod.PaymentMethodTypeUiModel
import com.mitavik.core.presentation.models.paymentmethod.PaymentMethodUiModel
import com.mitavik.core.presentation.models.paymentmethod.PaymentMethodsUiModel
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.onboarding.domain.usecase.NewRegistrationUpdatePushTokenUseCase
import com.mitavik.onboarding.domain.usecase.account.GetClientTypeUseCase
import com.mitavik.onboarding.domain.usecase.account.MarkAccountRegistrationAsActiveUseCase
import com.mitavik.onboarding.domain.usecase.paymentmethod.CheckIfSkipPaymentMethodEnabledUseCase
import com.mitavik.onboarding.domain.usecase.paymentmethod.GetPaymentMethodsUseCase
import com.mitavik.onboarding.domain.usecase.paymentmethod.UpdateSelectedPaymentMethodUseCase
import com.mitavik.onboarding.domain.usecase.paypal.CheckIfShowPayPalBillingAgreementUseCase
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager
import com.mitavik.onboarding.ui.registration.newregistrationpaymentmethods.NewRegistrationPaymentMethodsEvent.Loading
import com.mitavik.onboarding.ui.registration.newregistrationpaymentmethods.NewRegistrationPaymentMethodsEvent.LoadingFailed
import com.mitavik.onboarding.ui.registration.newregistrationpaymentmethods.NewRegistrationPaymentMethodsEvent.LoadingFinished
import com.mitavik.onboarding.ui.registration.newregistrationpaymentmethods.NewRegistrationPaymentMethodsEvent.SkipPaymentMethod
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewRegistrationPaymentMethodsViewModel(
    val onBoardingAnalyticsManager: OnBoardingAnalyticsManager,
    private val getPaymentMethodsUseCase: GetPaymentMethodsUseCase,
    val checkIfSkipPaymentMethodEnabledUseCase: CheckIfSkipPaymentMethodEnabledUseCase,
    private val getIdentifyForActiveAccountUseCase: GetIdentifyForActiveAccountUseCase,
    val markAccountRegistrationAsActiveUseCase: MarkAccountRegistrationAsActiveUseCase,
    private val updatePushTokenUseCase: NewRegistrationUpdatePushTokenUseCase,
    val getClientTypeUseCase: GetClientTypeUseCase,
    val updateSelectedPaymentMethodUseCase: UpdateSelectedPaymentMethodUseCase,
    val checkIfShowPayPalBillingAgreementUseCase: CheckIfShowPayPalBillingAgreementUseCase,
    private val coroutineContextProvider: CoroutineContextProvider
) : BaseViewModel() {

    val events = SingleLiveEvent<NewRegistrationPaymentMethodsEvent>()
    /**
     * Stays null until setupScreen's load finishes; it holds an empty list after an error.
     */
    val paymentMethods = MutableLiveData<PaymentMethodsUiModel>()

    /**
     * Builds fresh entries rather than mutating, so observers receive a new value. For example,
     * with types [A, B] and B selected, the result is [A false, B true]. Passing null or a type
     * absent from the list clears every flag. If nothing is loaded yet, null is written back.
     */
    fun selectPaymentMethod(selectedPaymentMethod: PaymentMethodTypeUiModel?) {
        val paymentMethodUiModel = paymentMethods.value?.let { paymentMethodsUiModel ->
            val list = ArrayList<PaymentMethodUiModel>()
            for (pm in paymentMethodsUiModel.paymentMethods) {
                list.add(
                    if (pm.type == selectedPaymentMethod) {
                        PaymentMethodUiModel(pm.type, true)
                    } else {
                        PaymentMethodUiModel(pm.type, false)
                    }
                )
            }
            // The copy keeps the model's other fields and swaps in only the rebuilt list.
            paymentMethodsUiModel.copy(paymentMethods = list)
        }
        paymentMethods.value = paymentMethodUiModel
    }

    fun setupScreen(extras: Extras?) {
        // This is posted synchronously before the coroutine starts, so observers get the skip
        // availability ahead of Loading.
        events.value =
            NewRegistrationPaymentMethodsEvent.SetupFeaturesAvailabilityUi(
                checkIfSkipPaymentMethodEnabledUseCase.isSkipPaymentMethodEnabled()
            )
        launch {
            events.value = Loading
            // Only the fetch runs on the IO dispatcher; the results are posted back on the
            // coroutine's own context.
            val paymentMethodsResult = withContext(coroutineContextProvider.ioDispatcher) {
                getPaymentMethodsUseCase.getPaymentMethods()
            }
            when (paymentMethodsResult.state) {
                ResourceStatus.SUCCESS -> {
                    // A SUCCESS with a null value leaves paymentMethods null, yet LoadingFinished
                    // is still posted.
                    paymentMethods.value = paymentMethodsResult.value?.let {
                        PaymentMethodUiModel.fromResult(it)
                    }
                    events.value = LoadingFinished
                }
                ResourceStatus.ERROR -> {
                    // Replaces any earlier list with an empty one, so a failed reload shows no
                    // stale methods.
                    paymentMethods.value = PaymentMethodsUiModel(emptyList(), "")
                    events.value = LoadingFailed(paymentMethodsResult.error)
                }
                else -> {
                    // Any state other than a finished success or error is treated as impossible
                    // here, and the coroutine fails.
                    throw IllegalStateException()
                }
            }
        }
    }

    fun updatePushTokenAndRetrieveUserAccount() {
        launch {
            // The token update's result is ignored; identification starts only after this call
            // returns.
            withContext(coroutineContextProvider.ioDispatcher) {
                updatePushTokenUseCase.updatePushToken()
            }
            val registerResult = withContext(coroutineContextProvider.ioDispatcher) {
                getIdentifyForActiveAccountUseCase.identifyActiveAccount(null)
            }
            when (registerResult.state) {
                ResourceStatus.SUCCESS -> {
                    // Only an explicit true moves on; false or null become LoadingFailed with no
                    // error attached.
                    if (registerResult.value == true) {
                        events.value = SkipPaymentMethod
                    } else {
                        events.value = LoadingFailed(null)
                    }
                }
                ResourceStatus.ERROR -> {
                    events.value = LoadingFailed(registerResult.error)
                }
                else -> {
                    throw IllegalStateException()
                }
            }
        }
    }
}
