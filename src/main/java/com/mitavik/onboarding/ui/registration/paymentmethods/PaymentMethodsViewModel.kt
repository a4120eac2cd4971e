package com.mitavik.onboarding.ui.registration.paymentmethods

import androidx.lifecycle.MutableLiveData
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase
import com.mitavik.core.domain.usecases.account.UpdatePushTokenUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.models.paymentmethod.PaymentMethodTypeUiModel
import com.mitavik.core.presentation.models.paymentmethod.PaymentMethodUiModel
import com.mitavik.core.presentation.models.paymentmethod.PaymentMethodsUiModel
import com.mitavik.core.presentation.models.paymentmethod.toDomain
import com.mitavik.core.domain.models.paymentmethod.PaymentMethodType
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.onboarding.domain.usecase.account.GetClientTypeUseCase
import com.mitavik.onboarding.domain.usecase.account.MarkAccountRegistrationAsActiveUseCase
import com.mitavik.onboarding.domain.usecase.paymentmethod.CheckIfSkipPaymentMethodEnabledUseCase
import com.mitavik.onboarding.domain.usecase.paymentmethod.GetPaymentMethodsUseCase
import com.mitavik.onboarding.domain.usecase.paymentmethod.UpdateSelectedPaymentMethodUseCase
import com.mitavik.onboarding.domain.usecase.paypal.CheckIfShowPayPalBillingAgreementUseCase
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PaymentMethodsViewModel(
    val onBoardingAnalyticsManager: OnBoardingAnalyticsManager,
    val getPaymentMethodsUseCase: GetPaymentMethodsUseCase,
    val checkIfSkipPaymentMethodEnabledUseCase: CheckIfSkipPaymentMethodEnabledUseCase,
    val getIdentifyForActiveAccountUseCase: GetIdentifyForActiveAccountUseCase,
    val markAccountRegistrationAsActiveUseCase: MarkAccountRegistrationAsActiveUseCase,
    val updatePushTokenUseCase: UpdatePushTokenUseCase,
    val getClientTypeUseCase: GetClientTypeUseCase,
    val updateSelectedPaymentMethodUseCase: UpdateSelectedPaymentMethodUseCase,
    val checkIfShowPayPalBillingAgreementUseCase: CheckIfShowPayPalBillingAgreementUseCase,
    val coroutineContextProvider: CoroutineContextProvider
) : BaseViewModel() {

    val events = SingleLiveEvent<PaymentMethodsEvent>()
    val paymentMethodsUiLiveData = MutableLiveData<PaymentMethodsUiModel>()

    fun selectPaymentMethod(selectedPaymentMethodType: PaymentMethodTypeUiModel?) {
        val paymentMethods = paymentMethodsUiLiveData.value
        paymentMethodsUiLiveData.value = paymentMethods?.let {
            val updatedPaymentMethods = it.paymentMethods.map { paymentMethodUiModel ->
                with(paymentMethodUiModel) {
                    if (type == selectedPaymentMethodType) {
                        PaymentMethodUiModel(type = type, isProgressEnabled = true)
                    } else {
                        PaymentMethodUiModel(type = type, isProgressEnabled = false)
                    }
                }
            }
            paymentMethods.copy(paymentMethods = updatedPaymentMethods)
        }
    }

    override fun initialize(extras: Extras?) {
        val skipPaymentMethodEnabled = checkIfSkipPaymentMethodEnabledUseCase.isSkipPaymentMethodEnabled()
        events.value = PaymentMethodsEvent.SetupFeaturesAvailabilityUi(skipPaymentMethodEnabled)
        launch { loadPaymentMethods() }
    }

    /**
     * Tracks and stores the chosen method. PayPal opens the billing agreement when that is still
     * to be shown; every other method goes to the step that adds it.
     */
    fun onPaymentMethodSelected(paymentMethod: PaymentMethodUiModel) {
        val paymentMethodType = paymentMethod.type.toDomain()
        onBoardingAnalyticsManager.trackPaymentMethodSelected(paymentMethodType)
        updateSelectedPaymentMethodUseCase.updateSelectedPaymentMethod(paymentMethodType)
        events.value = if (paymentMethodType == PaymentMethodType.METHOD_TYPE_PAYPAL &&
            checkIfShowPayPalBillingAgreementUseCase.shouldShowPayPalBillingAgreement()
        ) {
            PaymentMethodsEvent.LaunchPayPalBillingAgreementFlow
        } else {
            PaymentMethodsEvent.PaymentMethodSelectedAndGoToPaymentMethodAdded(
                paymentMethod.type,
                paymentMethodsUiLiveData.value?.allarenTerms
            )
        }
    }

    suspend fun loadPaymentMethods() {
        events.value = PaymentMethodsEvent.Loading
        val resource = withContext(coroutineContextProvider.getIoDispatcher()) {
            getPaymentMethodsUseCase.getPaymentMethods()
        }
        when (resource.state) {
            ResourceStatus.SUCCESS -> {
                paymentMethodsUiLiveData.value = resource.value?.let {
                    PaymentMethodUiModel.fromResult(result = it)
                }
                events.value = PaymentMethodsEvent.LoadingFinished
            }
            ResourceStatus.ERROR -> {
                paymentMethodsUiLiveData.value = PaymentMethodsUiModel(emptyList(), "")
                events.value = PaymentMethodsEvent.LoadingFailed(resource.error)
            }
            else -> throw IllegalStateException()
        }
    }

    suspend fun updatePushTokenAndRetrieveUserAccount() {
        withContext(coroutineContextProvider.getIoDispatcher()) {
            updatePushTokenUseCase.updatePushToken()
        }

        val result = withContext(coroutineContextProvider.getIoDispatcher()) {
            getIdentifyForActiveAccountUseCase.identifyActiveAccount(null)
        }
        when (result.state) {
            ResourceStatus.SUCCESS -> {
                if (result.value == true) {
                    events.value = PaymentMethodsEvent.SkipPaymentMethod
                } else {
                    events.value = PaymentMethodsEvent.LoadingFailed(null)
                }
            }
            ResourceStatus.ERROR -> events.value = PaymentMethodsEvent.LoadingFailed(result.error)
            else -> throw IllegalStateException()
        }
    }
}
