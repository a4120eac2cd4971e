/*
 * Drives the PayPal billing-agreement screen by fetching a token on the IO dispatcher, pairing it
 * with the resolved UI culture and asking the view to launch the agreement. The view then reports
 * cancellation, provider failure or a completed agreement back through the on-methods. Each
 * outcome reaches the view as a PayPalEvent assigned to events, and analytics are logged before
 * the result event is set. setExtras must run before onBillingAgreementCompleted, which branches
 * on the lateinit extras to pick a payment-method update or a registration update.
 */
package com.mitavik.onboarding.ui.registration.paypal

import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.domain.models.paymentmethod.PaymentMethodType
import com.mitavik.core.domain.models.paymentmethod.paypal.PayPalBillingAgreement
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.service.paypal.model.LaunchPayPalBillingAgreementModel
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.onboarding.domain.usecase.GetUiCultureByCountryConfigurationAndDeviceLanguageUseCase
import com.mitavik.onboarding.domain.usecase.paypal.GetPayPalTokenUseCase
import com.mitavik.onboarding.domain.usecase.paypal.UpdatePayPalPaymentMethodUseCase
import com.mitavik.onboarding.domain.usecase.paypal.UpdateRegisterWithPayPalInfoUseCase
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PayPalViewModel(
    private val analyticsManager: OnBoardingAnalyticsManager,
    private val getPayPalTokenUseCase: GetPayPalTokenUseCase,
    private val updatePayPalPaymentMethodUseCase: UpdatePayPalPaymentMethodUseCase,
    private val updateRegisterWithPayPalInfoUseCase: UpdateRegisterWithPayPalInfoUseCase,
    private val getUiCultureUseCase: GetUiCultureByCountryConfigurationAndDeviceLanguageUseCase,
    private val coroutineContextProvider: CoroutineContextProvider,
) : BaseViewModel() {

    /**
     * Assigned only in setExtras; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var extras: PayPalExtras

    val events: SingleLiveEvent<PayPalEvent> = SingleLiveEvent()

    override fun setExtras(extras: Extras) {
        // Any other Extras subtype fails with IllegalArgumentException, so once set, extras is one
        // of the two PayPalExtras objects.
        require(extras is PayPalExtras) { "PayPalExtras is required" }
        this.extras = extras
    }

    fun fetchPayPalToken() {
        // Set before the coroutine starts, so the view can show loading while the token request
        // runs.
        events.value = PayPalEvent.Loading

        launch {
            // Only the token call is moved to the IO dispatcher; handling the result and setting
            // events happen back in the launching context.
            val resource = withContext(coroutineContextProvider.ioDispatcher) {
                getPayPalTokenUseCase.getPayPalToken()
            }

            if (resource.state == ResourceStatus.SUCCESS) {
                // A null value or null token becomes an empty string, so the launch event is still
                // sent.
                val token = resource.value?.token.orEmpty()
                val currentCulture = getUiCultureUseCase.resolveUiCulture()
                val launchBillingAgreementModel =
                    LaunchPayPalBillingAgreementModel(
                        token = token,
                        uiCulture = currentCulture
                    )
                events.value = PayPalEvent.LaunchBillingAgreement(launchBillingAgreementModel)
            } else {
                // Every non-SUCCESS state ends here, and the wrapped error may be null.
                events.value = PayPalEvent.Failed(resource.error)
            }
        }
    }

    fun onCancelClicked() {
        analyticsManager.logEventWithProperty(
            eventName = "ClickedCancelRegistration",
            key = "Screen",
            value = "PayPal"
        )

        events.value = PayPalEvent.Canceled
    }

    fun onPaymentProviderFailed(e: Exception) {
        // Failure is recorded twice before the event is set: as a false result of the custom event
        // and as a failed PayPal payment-method change.
        analyticsManager.logEventWithProperty(
            eventName = "CompletePayPalBillingAgreement",
            key = "Result",
            value = false
        )
        analyticsManager.trackPaymentMethodChange(PaymentMethodType.METHOD_TYPE_PAYPAL, false)

        events.value =
            PayPalEvent.PaymentProviderFailed(e as CoreResourceException.PayPalBillingAgreementError)
    }

    fun onBillingAgreementCompleted(payPalBillingAgreement: PayPalBillingAgreement) {
        analyticsManager.logEventWithProperty(
            eventName = "CompletePayPalBillingAgreement",
            key = "Result",
            value = true
        )
        analyticsManager.trackPaymentMethodChange(PaymentMethodType.METHOD_TYPE_PAYPAL, true)

        // Exhaustive over the two sealed objects; the agreement is saved through the
        // payment-method use case or the registration use case, depending on how the screen was
        // opened.
        when (extras) {
            PayPalExtras.PayPalPaymentMethod -> {
                updatePayPalPaymentMethodUseCase.updatePayPalPaymentMethod(payPalBillingAgreement)
            }

            PayPalExtras.RegisterWithPayPal -> {
                updateRegisterWithPayPalInfoUseCase.updateRegisterWithPayPalInfo(
                    payPalBillingAgreement
                )
            }
        }

        // Set only after the chosen update call has returned.
        events.value = PayPalEvent.BillingAgreementSuccess
    }
}
